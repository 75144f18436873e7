package app.pelbenor.model;

import V3.o_2;
import V3.p_2;
import V3.r_2;

import java.util.List;

public final class PlayerSerializer implements V3.h_2 {
    public static final PlayerSerializer INSTANCE = new PlayerSerializer();
    public static final o_2 descriptor;

    static {
        // Element order fixes the indexes used below: 0 for lastPlayedMoodId and 1 for sounds.
        o_2 pluginGeneratedSerialDescriptor = new o_2("com.qualera.pelbenor.data.model.PlayerSerializable", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.l("lastPlayedMoodId", true);
        pluginGeneratedSerialDescriptor.l("sounds", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void a(X3.j_2 encoder, Object value) {
        PlayerSerializable playerSerializable = (PlayerSerializable) value;
        z3.g_2.e(encoder, "encoder");
        z3.g_2.e(playerSerializable, "value");
        o_2 desc = descriptor;
        X3.j_2 output = encoder.a(desc);
        S3.a_2[] childSerializers = PlayerSerializable.childSerializers;
        W3.b_2 configuration = output.e;
        boolean encodeIdDefault = configuration.a;
        String lastPlayedMoodId = playerSerializable.lastPlayedMoodId;
        // A null lastPlayedMoodId is omitted. PlayerSerializable restores null when index 0 is
        // absent.
        if (encodeIdDefault || lastPlayedMoodId != null) {
            output.d(desc, 0, r_2.a, lastPlayedMoodId);
        }
        // sounds is omitted when it equals n3.r_2.o, the value PlayerSerializable substitutes for
        // an absent list.
        if (configuration.a || !z3.g_2.a(playerSerializable.sounds, n3.r_2.o)) {
            output.e(desc, 1, PlayerSerializable.childSerializers[1], playerSerializable.sounds);
        }
        output.i(desc);
    }

    @Override
    public Object b(X3.i_2 decoder) {
        z3.g_2.e(decoder, "decoder");
        o_2 desc = descriptor;
        X3.i_2 input = decoder.a(desc);
        S3.a_2[] childSerializers = PlayerSerializable.childSerializers;
        List list = null;
        boolean reading = true;
        String lastPlayedMoodId = null;
        int presentMask = 0;
        while (reading) {
            int index = input.d(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                lastPlayedMoodId = (String) input.j(desc, 0, r_2.a, lastPlayedMoodId);
                presentMask |= 1;
            } else {
                // Indexes other than 0 and 1 throw.
                if (index != 1) {
                    throw new S3.d_2(index);
                }
                list = (List) input.k(desc, 1, childSerializers[1], list);
                presentMask |= 2;
            }
        }
        input.o(desc);
        return new PlayerSerializable(presentMask, lastPlayedMoodId, list);
    }

    @Override
    public S3.a_2[] c() {
        S3.a_2[] childSerializers = PlayerSerializable.childSerializers;
        r_2 stringSerializer = r_2.a;
        S3.a_2 serializer = stringSerializer;
        // Order matches the element indexes: the mood id entry first, then the sounds list
        // serializer taken from PlayerSerializable.
        return new S3.a_2[]{!((p_2) stringSerializer.d()).f() ? new V3.l(serializer) : serializer, childSerializers[1]};
    }

    @Override
    public T3.c_2 d() {
        return descriptor;
    }
}
