package app.util;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Stand-in for the helper the settings fragments call (written new): hands on to Hilt's
 * FragmentGetContextFix, as Hilt's generated fragment code does.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** True when Hilt's getContext() fix is disabled, so getContext() keeps returning the wrapper. */
    public static boolean hasParentContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
