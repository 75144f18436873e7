package app.databinding;

import android.view.View;

/**
 * View binding of the cover screens (written new). Kind 9: an item_cover card (firstView the check
 * mark, secondView the cover image). Kind 7: the dialog_save_mix content (firstView the cover list,
 * secondView the name field).
 */
public final class ThemeRowBinding {
    public final View root;
    public final View firstView;
    public final View secondView;
    public final int kind;

    public ThemeRowBinding(View root, View firstView, View secondView, int kind) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.kind = kind;
    }
}
