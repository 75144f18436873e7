package app.mixer;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.recycler.RecyclerViewHolder;
import app.shared.SoundItemBinding;

public final class SoundViewHolder extends RecyclerViewHolder {
    public final SoundItemBinding binding;

    public SoundViewHolder(@NonNull SoundItemBinding binding) {
        // The binding's root must be a LinearLayout, otherwise this cast throws.
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
