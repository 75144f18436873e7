package app.cover;

import androidx.cardview.widget.CardView;

import app.databinding.ThemeRowBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class CoverViewHolder extends ViewHolder {
    /**
     * Kept so the adapter can reach this row's image views when binding.
     */
    public final ThemeRowBinding binding;

    public CoverViewHolder(ThemeRowBinding themeRowBinding) {
        super((CardView) themeRowBinding.root);
        this.binding = themeRowBinding;
    }
}
