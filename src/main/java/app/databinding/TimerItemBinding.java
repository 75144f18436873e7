package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_custom_mixes (written new): the list of custom mixes and the empty hint. */
public final class TimerItemBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final TextView textView;
    /** The empty hint; the same view as textView. */
    public final TextView emptyHint;

    public TimerItemBinding(ConstraintLayout root, RecyclerView recyclerView, TextView textView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.emptyHint = textView;
    }
}
