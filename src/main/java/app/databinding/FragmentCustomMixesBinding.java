package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_custom_mixes: the list of custom mixes and the empty hint. */
public final class FragmentCustomMixesBinding {
    public final ConstraintLayout root;
    public final RecyclerView mixesList;
    public final TextView emptyHint;

    public FragmentCustomMixesBinding(ConstraintLayout root, RecyclerView mixesList, TextView emptyHint) {
        this.root = root;
        this.mixesList = mixesList;
        this.emptyHint = emptyHint;
    }
}
