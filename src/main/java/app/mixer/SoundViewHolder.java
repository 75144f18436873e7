/*
 * Holds one sound row's ItemSoundBinding so SoundAdapter can set the name, icon and selection on
 * each bind.
 */
package app.mixer;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;
import app.shared.ItemSoundBinding;

public final class SoundViewHolder extends RecyclerView.ViewHolder {
    public final ItemSoundBinding binding;

    public SoundViewHolder(@NonNull ItemSoundBinding binding) {
        // The root must be a LinearLayout, as SoundAdapter builds it.
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
