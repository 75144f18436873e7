package app.databinding;

import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of dialog_save_mix: the cover list and the name field. */
public final class DialogSaveMixBinding {
    public final ConstraintLayout root;
    public final RecyclerView covers;
    public final EditText nameInput;

    public DialogSaveMixBinding(ConstraintLayout root, RecyclerView covers, EditText nameInput) {
        this.root = root;
        this.covers = covers;
        this.nameInput = nameInput;
    }
}
