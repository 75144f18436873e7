package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of a dialog that is one list: dialog_timer_list and
 * fragment_theme_picker.
 */
public final class ListDialogBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;

    public ListDialogBinding(ConstraintLayout root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }
}
