package app.mixer;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;
import app.shared.SoundItemBinding;

public final class SoundViewHolder extends RecyclerView.ViewHolder {
    public final SoundItemBinding binding;

    public SoundViewHolder(@NonNull SoundItemBinding binding) {
        // The binding's root must be a LinearLayout, otherwise this cast throws.
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
