package app.shared;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of item_timer (written new): one row of the sleep-timer dialog. The int is the
 * binding kind of the compiled code and is not used.
 */
public final class TimerItemBinding {
    public final LinearLayout root;
    public final TextView label;

    public TimerItemBinding(LinearLayout root, int kind, TextView label) {
        this.root = root;
        this.label = label;
    }
}
