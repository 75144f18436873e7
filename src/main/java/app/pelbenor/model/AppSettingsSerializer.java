/*
 * Converts AppSettingsSerializable to and from any kotlinx.serialization format through one shared
 * INSTANCE and a static descriptor that lists four optional elements in index order. serialize
 * writes a field only when it differs from the default the model's mask constructor would supply,
 * or when the encoder asks for defaults. deserialize loops over whatever element indices the
 * decoder reports and records each one it sees as a bit in a mask. It then passes the values and
 * the mask to that constructor, so missing fields get their defaults. Element indices 0 to 3 must
 * stay aligned with mask bits 1, 2, 4 and 8 in the model's constructor.
 */
package app.pelbenor.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.NullableSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class AppSettingsSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is created before the static block runs, so the descriptor can refer to it as its
     * owning serializer.
     */
    public static final AppSettingsSerializer INSTANCE = new AppSettingsSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Changing an element name below changes the key used by name-based formats, so data
        // written under the old name would no longer map to that field.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.qualera.pelbenor.data.model.AppSettingsSerializable", INSTANCE, 4);
        // The second argument marks the element optional, so input may omit it without a
        // missing-field error.
        pluginGeneratedSerialDescriptor.addElement("themeModeName", true);
        pluginGeneratedSerialDescriptor.addElement("bedtimeInMillis", true);
        pluginGeneratedSerialDescriptor.addElement("faceInAndOutEnabled", true);
        pluginGeneratedSerialDescriptor.addElement("privacyPolicyDialogShow", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    // Fields holding their default value are only written when the configuration asks for defaults.
    @Override
    public void serialize(Encoder encoder, Object value) {
        AppSettingsSerializable appSettingsSerializable = (AppSettingsSerializable) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(appSettingsSerializable, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        boolean encodeThemeDefault = output.shouldEncodeElementDefault(desc, 0);
        String themeModeName = appSettingsSerializable.themeModeName;
        // The theme is skipped when it equals "System", the value the mask constructor substitutes
        // for an absent theme, unless the encoder asks for defaults.
        if (encodeThemeDefault || !Intrinsics.areEqual(themeModeName, "System")) {
            output.encodeStringElement(desc, 0, themeModeName);
        }
        boolean encodeBedtimeDefault = output.shouldEncodeElementDefault(desc, 1);
        Long bedtimeInMillis = appSettingsSerializable.bedtimeInMillis;
        // A null bedtime is the default and is skipped; a non-null bedtime is written through the
        // nullable element call with LongSerializer.
        if (encodeBedtimeDefault || bedtimeInMillis != null) {
            output.encodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, bedtimeInMillis);
        }
        boolean faceInAndOutEnabled = appSettingsSerializable.faceInAndOutEnabled;
        boolean encodeFlagDefaults = output.shouldEncodeElementDefault(desc, 2);
        // The face in and out flag defaults to true, so it is written only when false. The privacy
        // flag below is the reverse: it defaults to false and is written only when true.
        if (encodeFlagDefaults || !faceInAndOutEnabled) {
            output.encodeBooleanElement(desc, 2, faceInAndOutEnabled);
        }
        boolean privacyPolicyDialogShow = appSettingsSerializable.privacyPolicyDialogShow;
        encodeFlagDefaults = output.shouldEncodeElementDefault(desc, 3);
        if (encodeFlagDefaults || privacyPolicyDialogShow) {
            output.encodeBooleanElement(desc, 3, privacyPolicyDialogShow);
        }
        // endStructure closes the structure opened by beginStructure and must follow all element
        // writes.
        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Bit values 1, 2, 4 and 8 record that indices 0, 1, 2 and 3 were read.
        int presentMask = 0;
        boolean privacyPolicyDialogShow = false;
        // These starting values are placeholders; the mask constructor replaces any field whose
        // bit is clear, so a missing face in and out flag still becomes true rather than this
        // false.
        boolean faceInAndOutEnabled = false;
        String themeModeName = null;
        Long bedtimeInMillis = null;
        boolean reading = true;
        while (reading) {
            // -1 signals that the decoder has no more elements. The loop accepts elements in any
            // order, and a repeated index overwrites the earlier value.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                themeModeName = input.decodeStringElement(desc, 0);
                presentMask |= 1;
            } else if (index == 1) {
                // The current bedtime is passed as the previous value, for the decoder to use or
                // ignore.
                bedtimeInMillis = (Long) input.decodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, bedtimeInMillis);
                presentMask |= 2;
            } else if (index == 2) {
                faceInAndOutEnabled = input.decodeBooleanElement(desc, 2);
                presentMask |= 4;
            } else {
                if (index != 3) {
                    // Any index outside 0 to 3 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                privacyPolicyDialogShow = input.decodeBooleanElement(desc, 3);
                presentMask |= 8;
            }
        }
        input.endStructure(desc);
        return new AppSettingsSerializable(presentMask, themeModeName, bedtimeInMillis, faceInAndOutEnabled, privacyPolicyDialogShow);
    }

    @Override
    public KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer serializer = longSerializer;
        // LongSerializer is wrapped in NullableSerializer when its descriptor is not nullable, so
        // that this element admits the null bedtime. The array order follows the descriptor's
        // element indices.
        KSerializer bedtimeSerializer = !longSerializer.getDescriptor().isNullable() ? new NullableSerializer(serializer) : serializer;
        return new KSerializer[]{StringSerializer.INSTANCE, bedtimeSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
