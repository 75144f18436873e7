package app.pelbenor.model;

import C2.V_2;

import V3.o_2;

public final class SleepTimerSerializer implements V3.h_2 {
    public static final SleepTimerSerializer INSTANCE = new SleepTimerSerializer();
    public static final o_2 descriptor;

    static {
        // Element order fixes the indexes used below: 0 for timerRunning and 1 for
        // timeLeftInMillis.
        o_2 pluginGeneratedSerialDescriptor = new o_2("com.qualera.pelbenor.data.model.SleepTimerSerializable", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.l("timerRunning", true);
        pluginGeneratedSerialDescriptor.l("timeLeftInMillis", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void a(X3.j_2 encoder, Object value) {
        SleepTimerSerializable sleepTimerSerializable = (SleepTimerSerializable) value;
        z3.g_2.e(encoder, "encoder");
        z3.g_2.e(sleepTimerSerializable, "value");
        o_2 desc = descriptor;
        X3.j_2 output = encoder.a(desc);
        W3.b_2 configuration = output.e;
        boolean encodeRunningDefault = configuration.a;
        N.h_2 composer = output.a;
        boolean timerRunning = sleepTimerSerializable.timerRunning;
        // timerRunning is omitted when false and timeLeftInMillis when 0, the same values
        // SleepTimerSerializable fills in for absent fields. A stopped timer with nothing left
        // therefore writes no elements unless defaults are requested.
        if (encodeRunningDefault || timerRunning) {
            output.b(desc, 0);
            if (output.f) {
                output.g(String.valueOf(timerRunning));
            } else {
                ((V_2) composer.p).l(String.valueOf(timerRunning));
            }
        }
        if (configuration.a || sleepTimerSerializable.timeLeftInMillis != 0) {
            output.b(desc, 1);
            long timeLeftInMillis = sleepTimerSerializable.timeLeftInMillis;
            if (output.f) {
                output.g(String.valueOf(timeLeftInMillis));
            } else {
                V_2 writer = (V_2) composer.p;
                writer.getClass();
                writer.l(String.valueOf(timeLeftInMillis));
            }
        }
        output.i(desc);
    }

    @Override
    public Object b(X3.i_2 decoder) {
        z3.g_2.e(decoder, "decoder");
        o_2 desc = descriptor;
        X3.i_2 input = decoder.a(desc);
        boolean reading = true;
        long timeLeftInMillis = 0;
        int presentMask = 0;
        boolean timerRunning = false;
        while (reading) {
            // Fields may come in either order, each setting its bit, and -1 ends the loop.
            int index = input.d(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                timerRunning = input.c(desc, 0);
                presentMask |= 1;
            } else {
                if (index != 1) {
                    // Any index other than 0 or 1 throws.
                    throw new S3.d_2(index);
                }
                timeLeftInMillis = input.h(desc, 1);
                presentMask |= 2;
            }
        }
        input.o(desc);
        // The constructor takes timeLeftInMillis first, the reverse of element order 0, 1.
        return new SleepTimerSerializable(presentMask, timeLeftInMillis, timerRunning);
    }

    @Override
    public S3.a_2[] c() {
        // Order matches element indexes: timerRunning, then timeLeftInMillis.
        return new S3.a_2[]{V3.d_2.a, V3.k.a};
    }

    @Override
    public T3.c_2 d() {
        return descriptor;
    }
}
