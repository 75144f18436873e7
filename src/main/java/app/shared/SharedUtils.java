package app.shared;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.Triple;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stand-in (written new): helpers the mixer classes call under this name, handed on to Hilt's
 * FragmentGetContextFix and kotlinx combine.
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** combine(first, second, third) emitting the latest three values as a Triple. */
    public static Flow combine(Flow first, Flow second, Flow third) {
        return FlowKt.combine(first, second, third, (a, b, c, continuation) -> new Triple(a, b, c));
    }
}
