package app.diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.ui.presentation.SoundPresentation;

/**
 * The sound grid's list callbacks. Kind 19 compares sounds (same id: same item;
 * equal presentations: same contents); kind 20 is the list listener, which does nothing.
 */
public final class DiffCallback extends DiffUtil.ItemCallback<Object> implements AsyncListDiffer.ListListener<Object> {
    public final int kind;

    public DiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        return ((SoundPresentation) oldItem).soundId.equals(((SoundPresentation) newItem).soundId);
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public void onCurrentListChanged(@NonNull List<Object> previousList, @NonNull List<Object> currentList) {
    }
}
