package app.cover;

import androidx.cardview.widget.CardView;

import app.databinding.ThemeRowBinding;

import r1.X_2;

public final class CoverViewHolder extends X_2 {
    /**
     * Kept so the adapter can reach this row's image views when binding.
     */
    public final ThemeRowBinding binding;

    public CoverViewHolder(ThemeRowBinding themeRowBinding) {
        super((CardView) themeRowBinding.root);
        this.binding = themeRowBinding;
    }
}
