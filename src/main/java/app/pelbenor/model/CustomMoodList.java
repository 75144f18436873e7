package app.pelbenor.model;

import java.util.List;

import n3.r_2;

/**
 * Each element of customMoods is handled by CustomMoodSerializer through childSerializers[0].
 */
public final class CustomMoodList {
    public final List customMoods;
    public static final S3.a_2[] childSerializers = {new V3.c_2(CustomMoodSerializer.INSTANCE)};

    // Used by the serializer: a missing list becomes the empty list.
    public CustomMoodList(int presentMask, List list) {
        this.customMoods = (presentMask & 1) == 0 ? r_2.o : list;
    }

    /**
     * The list must be non-null. It is stored as given, not copied.
     */
    public CustomMoodList(List list) {
        z3.g_2.e(list, "customMoods");
        this.customMoods = list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomMoodList)) {
            return false;
        }
        List list = ((CustomMoodList) other).customMoods;
        return z3.g_2.a(this.customMoods, list);
    }

    @Override
    public int hashCode() {
        return this.customMoods.hashCode();
    }

    @Override
    public String toString() {
        return "CustomMoodList(customMoods=" + this.customMoods + ")";
    }
}
