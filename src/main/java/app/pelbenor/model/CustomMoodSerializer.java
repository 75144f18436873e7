/*
 * Writes and reads CustomMoodSerializable as a four-element structure through
 * kotlinx.serialization. serialize writes uuid, readableName and imageUri as strings, and writes
 * the sound-to-volume map with the map serializer that the model class holds. deserialize accepts
 * the elements in any order, records which ones it saw in a bit mask, and passes that mask to the
 * model's constructor, which decides what is missing. The static descriptor is the shared contract
 * that both directions index into.
 */
package app.pelbenor.model;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of CustomMoodSerializable, written like the other serializers here (as the
 * serialization plugin generates them). All four elements are required, so every one is
 * always written, and CustomMoodSerializable rejects input that lacks any of them.
 */
public final class CustomMoodSerializer implements GeneratedSerializer {
    public static final CustomMoodSerializer INSTANCE = new CustomMoodSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element order fixes the indexes 0 to 3 used below and the presence bits 1, 2, 4, 8.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.qualera.pelbenor.data.model.CustomMoodSerializable", INSTANCE, 4);
        // false marks the element as not optional, so formats treat it as required.
        pluginGeneratedSerialDescriptor.addElement("uuid", false);
        pluginGeneratedSerialDescriptor.addElement("readableName", false);
        pluginGeneratedSerialDescriptor.addElement("imageUri", false);
        pluginGeneratedSerialDescriptor.addElement("soundIdToVolume", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CustomMoodSerializable customMood = (CustomMoodSerializable) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(customMood, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Index 3 of the model's serializer array is the map serializer; indexes 0 to 2 go unused
        // because the strings go through encodeStringElement.
        KSerializer[] childSerializers = CustomMoodSerializable.childSerializers;
        output.encodeStringElement(desc, 0, customMood.uuid);
        output.encodeStringElement(desc, 1, customMood.readableName);
        output.encodeStringElement(desc, 2, customMood.imageUri);
        output.encodeSerializableElement(desc, 3, childSerializers[3], customMood.soundIdToVolume);
        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer[] childSerializers = CustomMoodSerializable.childSerializers;
        String uuid = null;
        String readableName = null;
        String imageUri = null;
        Map soundIdToVolume = null;
        // Bit n is set when element n is read, so uuid plus imageUri gives 1 | 4 = 5, and a
        // complete mood gives 15.
        int presentMask = 0;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            // -1 is the decoder's done signal; the loop also copes with elements in any order and
            // with repeats.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                uuid = input.decodeStringElement(desc, 0);
                presentMask |= 1;
            } else if (index == 1) {
                readableName = input.decodeStringElement(desc, 1);
                presentMask |= 2;
            } else if (index == 2) {
                imageUri = input.decodeStringElement(desc, 2);
                presentMask |= 4;
            } else {
                if (index != 3) {
                    // An index that the descriptor does not define stops decoding.
                    throw new UnknownFieldException(index);
                }
                // The earlier map is passed as the old value, so a repeated soundIdToVolume is
                // decoded with the previous value available to the map serializer.
                soundIdToVolume = (Map) input.decodeSerializableElement(desc, 3, childSerializers[3], soundIdToVolume);
                presentMask |= 8;
            }
        }
        // endStructure must follow the loop so that the decoder finishes the structure before the
        // model is built.
        input.endStructure(desc);
        return new CustomMoodSerializable(presentMask, uuid, readableName, imageUri, soundIdToVolume);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Order matches element indexes: uuid, readableName, imageUri, soundIdToVolume.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The map entry reuses the model's serializer so that both directions agree on the volume
        // map's format.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, CustomMoodSerializable.childSerializers[3]};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Uses the library default, since this serializer has no type parameters.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
