package app.util;

import android.view.View;

/**
 * A view binding of the compiled code (written new), shared by two layouts: item_theme
 * (kind 10: the row, its name, its check mark) and dialog_privacy_policy (kind 5: the card, the
 * two buttons, the web view).
 */
public final class ThemeRowBinding {
    public static final Object Companion = new Object();

    public final View rootView;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final int kind;

    public ThemeRowBinding(View firstView, View secondView, View thirdView, int kind) {
        this.rootView = firstView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.kind = kind;
    }

    public ThemeRowBinding(View rootView, View firstView, View secondView, View thirdView, int kind) {
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.kind = kind;
    }
}
