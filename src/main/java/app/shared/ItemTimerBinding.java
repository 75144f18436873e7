package app.shared;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of item_timer: one row of the sleep-timer dialog.
 */
public final class ItemTimerBinding {
    public final LinearLayout root;
    public final TextView label;

    public ItemTimerBinding(LinearLayout root, TextView label) {
        this.root = root;
        this.label = label;
    }
}
