package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of fragment_playback_controller (written new), in the order of its lookups:
 * iv_play, playing_sounds, play_container, timer_layout, timer_left, title.
 */
public final class ControllerBinding {
    public final ConstraintLayout root;
    public final ImageView playIcon;
    /** The sounds row: opens the playing-sounds sheet. */
    public final LinearLayout secondaryRow;
    /** The play/pause button. */
    public final FrameLayout frameButton;
    /** The timer row: opens the sleep-timer dialog. */
    public final LinearLayout primaryRow;
    public final TextView timerLeft;
    public final TextView title;

    public ControllerBinding(ConstraintLayout root, ImageView playIcon, LinearLayout secondaryRow, FrameLayout frameButton,
            LinearLayout primaryRow, TextView timerLeft, TextView title) {
        this.root = root;
        this.playIcon = playIcon;
        this.secondaryRow = secondaryRow;
        this.frameButton = frameButton;
        this.primaryRow = primaryRow;
        this.timerLeft = timerLeft;
        this.title = title;
    }
}
