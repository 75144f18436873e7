package shared;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Static helper (written new): Hilt's fragment getContext() fix flag. */
public final class ContextFlags {
  private ContextFlags() {
  }

  public static boolean keepsContext(Context context) {
    return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
  }
}
