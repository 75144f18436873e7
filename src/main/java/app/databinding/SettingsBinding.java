package app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the settings page (fragment_settings). The constructor takes the
 * views in the order SettingsFragment looks them up.
 */
public final class SettingsBinding {
    public final ConstraintLayout rootView;
    /** The fade in/out switch. */
    public final ImageView aasmIcon;
    /** The bedtime reminder switch. */
    public final ImageView taskIcon;
    public final RelativeLayout layoutRate;
    public final RelativeLayout layoutShare;
    /** The bedtime reminder row; it opens the time dialog. */
    public final RelativeLayout layoutTask;
    public final RelativeLayout layoutTheme;
    /** The privacy policy row. */
    public final RelativeLayout layoutUs;
    /** The bedtime reminder time. */
    public final TextView textSub;
    /** The current theme. */
    public final TextView textTitle;
    public final TextView tvVersion;

    public SettingsBinding(ConstraintLayout rootView, ImageView aasmIcon, ImageView taskIcon,
            RelativeLayout layoutRate, RelativeLayout layoutShare, RelativeLayout layoutTask,
            RelativeLayout layoutTheme, RelativeLayout layoutUs, TextView textSub, TextView textTitle,
            TextView tvVersion) {
        this.rootView = rootView;
        this.aasmIcon = aasmIcon;
        this.taskIcon = taskIcon;
        this.layoutRate = layoutRate;
        this.layoutShare = layoutShare;
        this.layoutTask = layoutTask;
        this.layoutTheme = layoutTheme;
        this.layoutUs = layoutUs;
        this.textSub = textSub;
        this.textTitle = textTitle;
        this.tvVersion = tvVersion;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
