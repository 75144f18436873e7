package app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the settings page (fragment_settings). The constructor takes the views in the
 * order SettingsFragment looks them up.
 */
public final class FragmentSettingsBinding {
    public final ConstraintLayout rootView;
    /** The fade in/out switch. */
    public final ImageView ivFadeSwitch;
    /** The bedtime reminder switch. */
    public final ImageView ivReminderSwitch;
    public final RelativeLayout layoutRate;
    public final RelativeLayout layoutShare;
    /** The bedtime reminder row; it opens the time dialog. */
    public final RelativeLayout layoutReminder;
    public final RelativeLayout layoutTheme;
    /** The privacy policy row. */
    public final RelativeLayout layoutPrivacyPolicy;
    /** The bedtime reminder time. */
    public final TextView textSub;
    /** The current theme. */
    public final TextView textTitle;
    public final TextView textVersion;

    public FragmentSettingsBinding(ConstraintLayout rootView, ImageView ivFadeSwitch,
            ImageView ivReminderSwitch, RelativeLayout layoutRate, RelativeLayout layoutShare,
            RelativeLayout layoutReminder, RelativeLayout layoutTheme, RelativeLayout layoutPrivacyPolicy,
            TextView textSub, TextView textTitle, TextView textVersion) {
        this.rootView = rootView;
        this.ivFadeSwitch = ivFadeSwitch;
        this.ivReminderSwitch = ivReminderSwitch;
        this.layoutRate = layoutRate;
        this.layoutShare = layoutShare;
        this.layoutReminder = layoutReminder;
        this.layoutTheme = layoutTheme;
        this.layoutPrivacyPolicy = layoutPrivacyPolicy;
        this.textSub = textSub;
        this.textTitle = textTitle;
        this.textVersion = textVersion;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
