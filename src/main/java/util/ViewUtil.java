package util;

import android.view.View;

/**
 * Stand-in (written new): the view-binding lookup and Hilt's state check that the sound fragments
 * call under this name, handed on to views.ViewUtil and dagger.hilt.internal.Preconditions.
 */
public final class ViewUtil {
    private ViewUtil() {
    }

    /** Finds a child of the inflated root by id (ViewBindings.findChildViewById). */
    public static View findChildViewById(View root, int id) {
        return views.ViewUtil.findChildViewById(root, id);
    }

    public static void checkState(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }
}
