package app.pelbenor.model;

import V3.o_2;

import java.util.List;

import n3.r_2;

public final class CustomMoodListSerializer implements V3.h_2 {
    public static final CustomMoodListSerializer INSTANCE = new CustomMoodListSerializer();
    public static final o_2 descriptor;

    static {
        o_2 pluginGeneratedSerialDescriptor = new o_2("com.qualera.pelbenor.data.model.CustomMoodList", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.l("customMoods", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void a(X3.j_2 encoder, Object value) {
        CustomMoodList customMoodList = (CustomMoodList) value;
        z3.g_2.e(encoder, "encoder");
        z3.g_2.e(customMoodList, "value");
        o_2 desc = descriptor;
        X3.j_2 output = encoder.a(desc);
        S3.a_2[] childSerializers = CustomMoodList.childSerializers;
        // The list is skipped when it equals r_2.o, the value CustomMoodList substitutes when the
        // field is absent.
        if (output.e.a || !z3.g_2.a(customMoodList.customMoods, r_2.o)) {
            output.e(desc, 0, CustomMoodList.childSerializers[0], customMoodList.customMoods);
        }
        output.i(desc);
    }

    @Override
    public Object b(X3.i_2 decoder) {
        z3.g_2.e(decoder, "decoder");
        o_2 desc = descriptor;
        X3.i_2 input = decoder.a(desc);
        S3.a_2[] childSerializers = CustomMoodList.childSerializers;
        List list = null;
        boolean reading = true;
        int presentMask = 0;
        // Only index 0 is known, and any other index throws. presentMask is assigned rather than
        // or-ed, which is equivalent with a single field.
        while (reading) {
            int index = input.d(desc);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new S3.d_2(index);
                }
                list = (List) input.k(desc, 0, childSerializers[0], list);
                presentMask = 1;
            }
        }
        input.o(desc);
        return new CustomMoodList(presentMask, list);
    }

    @Override
    public S3.a_2[] c() {
        // This reuses CustomMoodList's element serializer so that encoding, decoding and this
        // array agree.
        return new S3.a_2[]{CustomMoodList.childSerializers[0]};
    }

    @Override
    public T3.c_2 d() {
        return descriptor;
    }
}
