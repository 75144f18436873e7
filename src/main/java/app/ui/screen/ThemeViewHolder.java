/*
 * View holder for one theme row, keeping the item binding whose root LinearLayout is the item
 * view.
 */
package app.ui.screen;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemThemeBinding;

/**
 * Holds one theme row.
 */
public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final ItemThemeBinding binding;

    public ThemeViewHolder(ItemThemeBinding itemThemeBinding) {
        super((LinearLayout) itemThemeBinding.root);
        this.binding = itemThemeBinding;
    }
}
