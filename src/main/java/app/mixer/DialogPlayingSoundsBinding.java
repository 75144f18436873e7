package app.mixer;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of dialog_playing_sounds: the playing sounds and the Save button.
 */
public final class DialogPlayingSoundsBinding {
    public final LinearLayout root;
    public final RecyclerView list;
    public final Button save;

    public DialogPlayingSoundsBinding(LinearLayout root, RecyclerView list, Button save) {
        this.root = root;
        this.list = list;
        this.save = save;
    }
}
