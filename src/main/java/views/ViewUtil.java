package views;

import android.view.View;
import android.view.ViewGroup;

import dagger.hilt.internal.Preconditions;

/**
 * Stand-in: the view-binding lookup and Hilt's state check that the playback bar calls under this
 * name.
 */
public final class ViewUtil {
    private ViewUtil() {
    }

    /**
     * Looks for the id among the descendants of a view-binding root, the way generated view
     * bindings do (ViewBindings.findChildViewById): null when the root is no ViewGroup or no child
     * holds the id.
     */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
