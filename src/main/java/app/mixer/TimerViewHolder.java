package app.mixer;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.recycler.RecyclerViewHolder;
import app.shared.TimerItemBinding;

public final class TimerViewHolder extends RecyclerViewHolder {
    public final TimerItemBinding binding;

    public TimerViewHolder(@NonNull TimerItemBinding binding) {
        // The binding's root must be a LinearLayout, otherwise this cast throws
        // ClassCastException.
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
