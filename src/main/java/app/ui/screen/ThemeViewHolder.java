package app.ui.screen;

import android.widget.LinearLayout;

import r1.X_2;

import app.util.ThemeRowBinding;

/**
 * Holds one theme row; firstView must be the row's LinearLayout root.
 */
public final class ThemeViewHolder extends X_2 {
    public final ThemeRowBinding binding;

    public ThemeViewHolder(ThemeRowBinding themeRowBinding) {
        super((LinearLayout) themeRowBinding.firstView);
        this.binding = themeRowBinding;
    }
}
