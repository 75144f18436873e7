/*
 * Holds one cover card and its binding, so CoverAdapter can reach the image and check mark views
 * without looking them up again.
 */
package app.cover;

import androidx.cardview.widget.CardView;

import app.databinding.ItemCoverBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class CoverViewHolder extends ViewHolder {
    public final ItemCoverBinding binding;

    public CoverViewHolder(ItemCoverBinding itemCoverBinding) {
        super((CardView) itemCoverBinding.root);
        this.binding = itemCoverBinding;
    }
}
