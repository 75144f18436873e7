package app.databinding;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

/** View binding of item_cover: one cover card, with the check mark shown on the picked cover. */
public final class ItemCoverBinding {
    public final CardView root;
    public final ImageView coverCheck;
    public final ImageView cover;

    public ItemCoverBinding(CardView root, ImageView coverCheck, ImageView cover) {
        this.root = root;
        this.coverCheck = coverCheck;
        this.cover = cover;
    }
}
