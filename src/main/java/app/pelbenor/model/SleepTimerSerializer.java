/*
 * Converts SleepTimerSerializable to and from a kotlinx.serialization format with two optional
 * elements: timerRunning at index 0 and timeLeftInMillis at index 1. Writing drops a false flag
 * and a zero time unless the encoder asks for defaults, so a stopped timer with no time left
 * encodes as an empty structure. Reading collects whichever elements appear, in any order, into
 * local values and a mask. SleepTimerSerializable's mask constructor then supplies false or 0 for
 * the elements that were absent.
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
import kotlinx.serialization.internal.LongSerializer;

public final class SleepTimerSerializer implements GeneratedSerializer {
    public static final SleepTimerSerializer INSTANCE = new SleepTimerSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.qualera.pelbenor.data.model.SleepTimerSerializable", INSTANCE, 2);
        // Element indices follow this order, timerRunning before timeLeftInMillis, and must match
        // mask bits 1 and 2 in SleepTimerSerializable.
        pluginGeneratedSerialDescriptor.addElement("timerRunning", true);
        pluginGeneratedSerialDescriptor.addElement("timeLeftInMillis", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SleepTimerSerializable sleepTimerSerializable = (SleepTimerSerializable) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(sleepTimerSerializable, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        boolean encodeRunningDefault = output.shouldEncodeElementDefault(desc, 0);
        boolean timerRunning = sleepTimerSerializable.timerRunning;
        // Example: with timerRunning false and 30000 left, only timeLeftInMillis is written when
        // defaults are not requested. Reading it back sets mask 2, and the constructor fills
        // timerRunning with false.
        if (encodeRunningDefault || timerRunning) {
            output.encodeBooleanElement(desc, 0, timerRunning);
        }
        // Any non-zero time, including a negative one, is written; only exactly 0 counts as the
        // default.
        if (output.shouldEncodeElementDefault(desc, 1) || sleepTimerSerializable.timeLeftInMillis != 0) {
            long timeLeftInMillis = sleepTimerSerializable.timeLeftInMillis;
            output.encodeLongElement(desc, 1, timeLeftInMillis);
        }
        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean reading = true;
        // These starting values equal the constructor's defaults, but the mask alone decides which
        // values are used.
        long timeLeftInMillis = 0;
        int presentMask = 0;
        boolean timerRunning = false;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            // -1 ends the loop, and a repeated index overwrites the earlier value.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                timerRunning = input.decodeBooleanElement(desc, 0);
                presentMask |= 1;
            } else {
                if (index != 1) {
                    // Any index other than 0 or 1 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                timeLeftInMillis = input.decodeLongElement(desc, 1);
                presentMask |= 2;
            }
        }
        input.endStructure(desc);
        return new SleepTimerSerializable(presentMask, timeLeftInMillis, timerRunning);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Element serializers in descriptor index order: the boolean flag, then the long time.
        return new KSerializer[]{BooleanSerializer.INSTANCE, LongSerializer.INSTANCE};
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
