/*
 * Converts PlayerSerializable to and from a kotlinx.serialization format with two optional
 * elements: the nullable mood identifier at index 0 and the sound list at index 1. Writing skips a
 * null identifier and an empty list unless the encoder asks for defaults. Reading accepts the
 * elements in any order and tracks which ones appeared in a two-bit mask. It passes both values
 * and the mask to PlayerSerializable's mask constructor, which supplies null and the empty list
 * for absent elements. The list's element serializer is taken from
 * PlayerSerializable.childSerializers at index 1.
 */
package app.pelbenor.model;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.NullableSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.List;

public final class PlayerSerializer implements GeneratedSerializer {
    public static final PlayerSerializer INSTANCE = new PlayerSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.qualera.pelbenor.data.model.PlayerSerializable", INSTANCE, 2);
        // Both elements are optional, so input may omit either one.
        pluginGeneratedSerialDescriptor.addElement("lastPlayedMoodId", true);
        pluginGeneratedSerialDescriptor.addElement("sounds", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PlayerSerializable playerSerializable = (PlayerSerializable) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(playerSerializable, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        KSerializer[] childSerializers = PlayerSerializable.childSerializers;
        boolean encodeIdDefault = output.shouldEncodeElementDefault(desc, 0);
        String lastPlayedMoodId = playerSerializable.lastPlayedMoodId;
        // Null is this field's default, so it is skipped unless defaults are requested; a non-null
        // identifier goes through the nullable element call with StringSerializer.
        if (encodeIdDefault || lastPlayedMoodId != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, lastPlayedMoodId);
        }
        // sounds is omitted when it equals the empty list, the value PlayerSerializable substitutes for
        // an absent list.
        if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(playerSerializable.sounds, CollectionsKt.emptyList())) {
            // Because the check uses list equality, an empty list of any class is omitted.
            output.encodeSerializableElement(desc, 1, PlayerSerializable.childSerializers[1], playerSerializable.sounds);
        }
        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer[] childSerializers = PlayerSerializable.childSerializers;
        List list = null;
        boolean reading = true;
        String lastPlayedMoodId = null;
        int presentMask = 0;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            // -1 ends decoding; the indices arrive in whatever order the format supplies them.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The previously read identifier is passed in as the old value, and a repeated
                // index replaces it.
                lastPlayedMoodId = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, lastPlayedMoodId);
                presentMask |= 1;
            } else {
                if (index != 1) {
                    // An index other than 0 or 1 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                list = (List) input.decodeSerializableElement(desc, 1, childSerializers[1], list);
                presentMask |= 2;
            }
        }
        input.endStructure(desc);
        // A null list passed here is replaced by the empty list when bit 2 is clear.
        return new PlayerSerializable(presentMask, lastPlayedMoodId, list);
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] childSerializers = PlayerSerializable.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer serializer = stringSerializer;
        // The string serializer is wrapped in NullableSerializer when its descriptor is not
        // nullable, so index 0 matches the nullable mood identifier. Index 1 reuses the shared
        // list serializer.
        return new KSerializer[]{!stringSerializer.getDescriptor().isNullable() ? new NullableSerializer(serializer) : serializer, childSerializers[1]};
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
