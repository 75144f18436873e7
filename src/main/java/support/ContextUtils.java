package support;

import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import dagger.hilt.android.internal.Contexts;

/**
 * Stand-in (written new): context helpers that MainActivity and the bedtime receiver call under
 * this name, each handed on to the library call it stands for.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The colour resource as a ColorStateList (ContextCompat.getColorStateList). */
    public static ColorStateList getColor(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }

    /** The Application behind a context (Hilt's Contexts.getApplication). */
    public static Application unwrapApplication(Context context) {
        return Contexts.getApplication(context);
    }
}
