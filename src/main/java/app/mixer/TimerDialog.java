package app.mixer;

import androidx.fragment.app.FragmentManager;

/**
 * The sleep-timer dialog under the name PlaybackClickListener shows (written new): show puts up a
 * TimerListDialog.
 */
public final class TimerDialog {
    public void show(FragmentManager manager, String tag) {
        new TimerListDialog().show(manager, tag);
    }
}
