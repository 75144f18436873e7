package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of fragment_playback_controller, in the order of its lookups: iv_play,
 * playing_sounds, play_container, timer_layout, timer_left, title.
 */
public final class FragmentPlaybackControllerBinding {
    public final ConstraintLayout root;
    public final ImageView ivPlay;
    /** The sounds row: opens the playing-sounds sheet. */
    public final LinearLayout playingSounds;
    /** The play/pause button. */
    public final FrameLayout playContainer;
    /** The timer row: opens the sleep-timer dialog. */
    public final LinearLayout timerLayout;
    public final TextView timerLeft;
    public final TextView title;

    public FragmentPlaybackControllerBinding(ConstraintLayout root, ImageView ivPlay, LinearLayout playingSounds,
            FrameLayout playContainer, LinearLayout timerLayout, TextView timerLeft, TextView title) {
        this.root = root;
        this.ivPlay = ivPlay;
        this.playingSounds = playingSounds;
        this.playContainer = playContainer;
        this.timerLayout = timerLayout;
        this.timerLeft = timerLeft;
        this.title = title;
    }
}
