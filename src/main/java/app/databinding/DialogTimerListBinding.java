/*
 * Holds the timer dialog's root and its RecyclerView, both set once in the constructor, so callers
 * reach them without view lookups.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of dialog_timer_list: the sleep-timer choices.
 */
public final class DialogTimerListBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;

    public DialogTimerListBinding(ConstraintLayout root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }
}
