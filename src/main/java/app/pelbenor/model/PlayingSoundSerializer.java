/*
 * Converts PlayingSound to and from a kotlinx.serialization format with three required elements:
 * id at index 0, volume at 1 and startedAt at 2. serialize writes all three in index order with no
 * default skipping. deserialize reads the elements in whatever order the decoder reports and sets
 * bits 1, 2 and 4 for the indices it sees. It leaves the check that all three arrived to
 * PlayingSound's mask constructor. PlayerSerializable uses INSTANCE as the element serializer of
 * its sound list.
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
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class PlayingSoundSerializer implements GeneratedSerializer {
    public static final PlayingSoundSerializer INSTANCE = new PlayingSoundSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.qualera.pelbenor.data.model.PlayingSound", INSTANCE, 3);
        // false marks the element required; input that lacks it fails in PlayingSound's mask
        // constructor, not here.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("volume", false);
        pluginGeneratedSerialDescriptor.addElement("startedAt", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PlayingSound playingSound = (PlayingSound) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(playingSound, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Every field is written unconditionally, because none has a default value to omit.
        output.encodeStringElement(desc, 0, playingSound.id);
        output.encodeFloatElement(desc, 1, playingSound.volume);
        long startedAt = playingSound.startedAt;
        output.encodeLongElement(desc, 2, startedAt);
        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // These are placeholders only: if any element is missing, the constructor throws, so these
        // zeros never reach a PlayingSound.
        long startedAt = 0;
        boolean reading = true;
        int presentMask = 0;
        String id = null;
        float volume = 0.0f;
        while (reading) {
            // -1 ends the loop, and a repeated index overwrites the earlier value.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = input.decodeStringElement(desc, 0);
                presentMask |= 1;
            } else if (index == 1) {
                volume = input.decodeFloatElement(desc, 1);
                presentMask |= 2;
            } else {
                if (index != 2) {
                    // An index beyond 2 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                startedAt = input.decodeLongElement(desc, 2);
                presentMask |= 4;
            }
        }
        input.endStructure(desc);
        return new PlayingSound(presentMask, id, volume, startedAt);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Element serializers in index order; none is wrapped as nullable, since no field here may
        // be null.
        return new KSerializer[]{StringSerializer.INSTANCE, FloatSerializer.INSTANCE, LongSerializer.INSTANCE};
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
