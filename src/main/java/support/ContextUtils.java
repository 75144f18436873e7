package support;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Stand-in: the context helper the playback bar calls under this name, handed on to the library
 * call it stands for.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** Hilt's FragmentGetContextFix flag: true when getContext() may return the wrapper before attach. */
    public static boolean readContextFlag(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
