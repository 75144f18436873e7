package common;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Stand-in (written new): the flag check of Hilt's generated fragment code, handed on to
 * FragmentGetContextFix.
 */
public final class HiltFixes {
    private HiltFixes() {
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
