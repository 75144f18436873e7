package app.mixer;

import androidx.fragment.app.FragmentManager;

/**
 * The playing-sounds sheet under the name PlaybackClickListener shows (written new): show puts up
 * a PlayingSoundDialogFragment.
 */
public final class PlayingSoundDialog {
    public void show(FragmentManager manager, String tag) {
        new PlayingSoundDialogFragment().show(manager, tag);
    }
}
