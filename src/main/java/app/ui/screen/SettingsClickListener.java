/*
 * Routes a tap on a settings row to its action by kind: a dialog for the policy, reminder time and
 * theme, a view-model coroutine for the fade and reminder switches, and an outside activity for
 * rating and sharing. The switches read the current value of the view model's flows, so each tap
 * toggles the state the page last showed. Saves are launched in the view model's scope rather than
 * the view's, so they are not tied to the view's lifetime.
 */
package app.ui.screen;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;

import app.main.ClearAlarm;
import app.main.MainViewModel;
import app.main.SaveAlarmTime;
import app.main.SetFadeEnabled;
import app.ui.presentation.BedtimePresentation;

import com.qualera.pelbenor.R;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The settings page's click listener, one class for the seven rows as the page binds them:
 * 0 privacy policy, 1 fade in/out switch, 2 bedtime reminder switch, 3 bedtime reminder time,
 * 4 rate, 5 share, 6 theme.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final int kind;

    public SettingsClickListener(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Read once per tap; every branch that changes a setting goes through this view model.
        MainViewModel viewModel = this.fragment.getViewModel();
        switch (this.kind) {
            case 0:
                // The no-argument dialog's buttons only close it.
                new PrivacyPolicyDialogFragment().show(this.fragment.getChildFragmentManager(), PrivacyPolicyDialogFragment.class.getSimpleName());
                break;
            case 1: {
                // The new value is the current flag inverted, e.g. true launches
                // SetFadeEnabled(viewModel, false).
                boolean fadeEnabled = (Boolean) viewModel.isFadeEnabledFlow.getValue();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new SetFadeEnabled(viewModel, !fadeEnabled).invoke(c));
                break;
            }
            case 2: {
                // Off clears the alarm; on sets it at the time the page shows (21:00 when none was set).
                BedtimePresentation bedtime = (BedtimePresentation) viewModel.bedtimeFlow.getValue();
                // An active reminder is cleared; otherwise it is saved at the presentation
                // calendar's hour and minute, e.g. 22:30 launches SaveAlarmTime(viewModel, 22,
                // 30).
                if (bedtime.isActivated) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new ClearAlarm(viewModel).invoke(c));
                } else {
                    // The permission request does not block, so the save below runs whatever the
                    // user answers.
                    askToNotify();
                    // Hour and minute are read at the tap, so the coroutine saves the time shown
                    // then.
                    int hour = bedtime.calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = bedtime.calendar.get(Calendar.MINUTE);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new SaveAlarmTime(viewModel, hour, minute).invoke(c));
                }
                break;
            }
            case 3: {
                // Asked when the dialog opens, before any time is chosen.
                askToNotify();
                // The dialog hands back boxed Integers; each confirmed choice launches its own
                // save.
                Function2 onTimeSelected = (hour, minute) -> {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new SaveAlarmTime(viewModel, (Integer) hour, (Integer) minute).invoke(c));
                    return Unit.INSTANCE;
                };
                new TimeDialogFragment(this.fragment.getString(R.string.settings_reminder_time), true, onTimeSelected)
                        .show(this.fragment.getChildFragmentManager(), TimeDialogFragment.class.getSimpleName());
                break;
            }
            case 4: {
                // The store page is built from the running package name, so it matches the package
                // installed.
                Uri storePage = Uri.parse("https://play.google.com/store/apps/details?id=" + this.fragment.requireContext().getPackageName());
                this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, storePage));
                break;
            }
            case 5: {
                Intent send = new Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, this.fragment.getString(R.string.settings_share_text));
                // The chooser, titled with settings_share, lets the user pick the app that
                // receives the text.
                this.fragment.startActivity(Intent.createChooser(send, this.fragment.getString(R.string.settings_share)));
                break;
            }
            // Kind 6 and any other kind open the theme picker.
            default:
                new ThemePickerFragment().show(this.fragment.getChildFragmentManager(), ThemePickerFragment.class.getSimpleName());
                break;
        }
    }

    /** The bedtime reminder is a notification: from Android 13 on, the user is asked to allow them. */
    private void askToNotify() {
        // Below API 33 there is no runtime notification permission, so nothing is asked there.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this.fragment.requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this.fragment.requireActivity(), new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
        }
    }
}
