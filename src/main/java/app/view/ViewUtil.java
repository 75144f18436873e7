package app.view;

import android.content.Context;
import android.view.View;

import app.text.UiText;

import dagger.hilt.internal.Preconditions;

/**
 * Stand-in for the static view helpers the screens call (written new): the view-binding child
 * lookup, Hilt's state check and the text resolution, each handing on to the library.
 */
public final class ViewUtil {
    private ViewUtil() {
    }

    /** Like ViewBindings.findChildViewById: the first child subtree holding a view with this id. */
    public static View findChildView(View rootView, int id) {
        return views.ViewUtil.findChildViewById(rootView, id);
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static String resolveText(UiText text, Context context) {
        return text.asString(context);
    }
}
