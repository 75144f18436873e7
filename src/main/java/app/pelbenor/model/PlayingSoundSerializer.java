package app.pelbenor.model;

import C2.V_2;

import V3.o_2;
import V3.r_2;

public final class PlayingSoundSerializer implements V3.h_2 {
    public static final PlayingSoundSerializer INSTANCE = new PlayingSoundSerializer();
    public static final o_2 descriptor;

    static {
        o_2 pluginGeneratedSerialDescriptor = new o_2("com.qualera.pelbenor.data.model.PlayingSound", INSTANCE, 3);
        // All three elements are registered with false, unlike the other models here. PlayingSound
        // requires all three presence bits.
        pluginGeneratedSerialDescriptor.l("id", false);
        pluginGeneratedSerialDescriptor.l("volume", false);
        pluginGeneratedSerialDescriptor.l("startedAt", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void a(X3.j_2 encoder, Object value) {
        PlayingSound playingSound = (PlayingSound) value;
        z3.g_2.e(encoder, "encoder");
        z3.g_2.e(playingSound, "value");
        o_2 desc = descriptor;
        X3.j_2 output = encoder.a(desc);
        // Every field is written unconditionally, in index order 0, 1, 2, because none has a
        // default to omit.
        output.h(desc, 0, playingSound.id);
        output.b(desc, 1);
        output.c(playingSound.volume);
        output.b(desc, 2);
        boolean quoted = output.f;
        long startedAt = playingSound.startedAt;
        if (quoted) {
            output.g(String.valueOf(startedAt));
        } else {
            V_2 writer = (V_2) output.a.p;
            writer.getClass();
            writer.l(String.valueOf(startedAt));
        }
        output.i(desc);
    }

    @Override
    public Object b(X3.i_2 decoder) {
        z3.g_2.e(decoder, "decoder");
        o_2 desc = descriptor;
        X3.i_2 input = decoder.a(desc);
        // These starting values only satisfy Java definite assignment. PlayingSound rejects any
        // field left unread.
        long startedAt = 0;
        boolean reading = true;
        int presentMask = 0;
        String id = null;
        float volume = 0.0f;
        while (reading) {
            int index = input.d(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = input.n(desc, 0);
                presentMask |= 1;
            } else if (index == 1) {
                volume = input.f(desc);
                presentMask |= 2;
            } else {
                if (index != 2) {
                    // Any index outside 0 to 2 throws.
                    throw new S3.d_2(index);
                }
                startedAt = input.h(desc, 2);
                presentMask |= 4;
            }
        }
        input.o(desc);
        return new PlayingSound(presentMask, id, volume, startedAt);
    }

    @Override
    public S3.a_2[] c() {
        // Order matches element indexes: id, volume, startedAt.
        return new S3.a_2[]{r_2.a, V3.g_2.a, V3.k.a};
    }

    @Override
    public T3.c_2 d() {
        return descriptor;
    }
}
