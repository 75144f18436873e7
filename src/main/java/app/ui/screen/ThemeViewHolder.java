package app.ui.screen;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ThemeRowBinding;

/**
 * Holds one theme row; firstView must be the row's LinearLayout root.
 */
public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final ThemeRowBinding binding;

    public ThemeViewHolder(ThemeRowBinding themeRowBinding) {
        super((LinearLayout) themeRowBinding.firstView);
        this.binding = themeRowBinding;
    }
}
