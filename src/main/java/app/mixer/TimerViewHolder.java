/*
 * Holds one timer row's ItemTimerBinding so TimerAdapter can set the label and the click listener
 * on each bind.
 */
package app.mixer;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;
import app.shared.ItemTimerBinding;

public final class TimerViewHolder extends RecyclerView.ViewHolder {
    public final ItemTimerBinding binding;

    public TimerViewHolder(@NonNull ItemTimerBinding binding) {
        // The root must be a LinearLayout, as TimerAdapter builds it.
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
