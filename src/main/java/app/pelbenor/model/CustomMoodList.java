/*
 * Wraps the list of custom moods as one serializable value. CustomMoodListSerializer encodes it
 * and rebuilds it through the mask constructor, and equality and hash depend only on the list.
 */
package app.pelbenor.model;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class CustomMoodList {
    public final List customMoods;
    /**
     * Shared element serializer, an ArrayListSerializer whose items go through
     * CustomMoodSerializer. CustomMoodListSerializer takes index 0 from here for writing, reading
     * and childSerializers().
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(CustomMoodSerializer.INSTANCE)};

    // Used by the serializer: a missing list becomes the empty list.
    public CustomMoodList(int presentMask, List list) {
        this.customMoods = (presentMask & 1) == 0 ? CollectionsKt.emptyList() : list;
    }

    public CustomMoodList(List list) {
        // A null list is rejected here, so customMoods is non-null when built through this
        // constructor.
        Intrinsics.checkNotNullParameter(list, "customMoods");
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
        return Intrinsics.areEqual(this.customMoods, list);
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
