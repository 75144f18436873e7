package app.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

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
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    public static String resolveText(UiText text, Context context) {
        return text.asString(context);
    }
}
