package app.util;

import android.content.Context;
import android.view.View;

import text.UiText;

/**
 * Stand-in (written new): the helpers the mixer adapters and dialog bases call under this name,
 * handed on to views.ViewUtil, Hilt's Preconditions and UiText.
 */
public final class ViewUtil {
    private ViewUtil() {
    }

    public static View findChildViewById(View root, int id) {
        return views.ViewUtil.findChildViewById(root, id);
    }

    public static void checkState(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }

    /** The text of a label in the given context. */
    public static String getLabel(UiText label, Context context) {
        return label.asString(context);
    }
}
