package app.mixer;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;
import app.shared.TimerItemBinding;

public final class TimerViewHolder extends RecyclerView.ViewHolder {
    public final TimerItemBinding binding;

    public TimerViewHolder(@NonNull TimerItemBinding binding) {
        // The binding's root must be a LinearLayout, otherwise this cast throws
        // ClassCastException.
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
