/*
 * Converts CustomMoodList to and from a kotlinx.serialization format using one optional element,
 * customMoods, at index 0. The element serializer comes from CustomMoodList.childSerializers, so
 * the list's items are handled by the item serializer stored there. Writing drops an empty list
 * unless defaults are requested. Reading records in a one-bit mask whether the element appeared
 * and hands the mask to CustomMoodList's mask constructor, which turns an absent list into the
 * empty list.
 */
package app.pelbenor.model;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CustomMoodListSerializer implements GeneratedSerializer {
    public static final CustomMoodListSerializer INSTANCE = new CustomMoodListSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.qualera.pelbenor.data.model.CustomMoodList", INSTANCE, 1);
        // Optional, so input without customMoods decodes without error.
        pluginGeneratedSerialDescriptor.addElement("customMoods", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CustomMoodList customMoodList = (CustomMoodList) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(customMoodList, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        KSerializer[] childSerializers = CustomMoodList.childSerializers;
        // The list is skipped when it equals the empty list, the value CustomMoodList substitutes when the
        // field is absent.
        if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(customMoodList.customMoods, CollectionsKt.emptyList())) {
            // The comparison uses list equality, so any empty list, whatever its class, is
            // omitted, not only the shared empty instance.
            output.encodeSerializableElement(desc, 0, CustomMoodList.childSerializers[0], customMoodList.customMoods);
        }
        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer[] childSerializers = CustomMoodList.childSerializers;
        List list = null;
        boolean reading = true;
        int presentMask = 0;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            // -1 ends the loop; 0 is the only index accepted.
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    // Any other index fails with UnknownFieldException instead of being skipped.
                    throw new UnknownFieldException(index);
                }
                // The current list is passed as the previous value, for the decoder to use or
                // ignore; a second occurrence of index 0 is read with the first result as that
                // value.
                list = (List) input.decodeSerializableElement(desc, 0, childSerializers[0], list);
                // Setting the mask to 1 tells the constructor that a list was read; with the bit
                // clear, the decoded list would be replaced by the empty list.
                presentMask = 1;
            }
        }
        input.endStructure(desc);
        return new CustomMoodList(presentMask, list);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Returns a new array holding the same shared element serializer.
        return new KSerializer[]{CustomMoodList.childSerializers[0]};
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
