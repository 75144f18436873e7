/*
 * Drives the settings page, pager item 3 of MainActivity. The tests cover the theme picker, the
 * bedtime reminder with its daily alarm, the dashes shown when no bedtime is set, and the fade
 * switch. DataStore writes on real threads, so await alternates real sleeps with idling the main
 * looper. Results are checked in three places: the stored settings.json, the view model, and the
 * resource ids of the switch drawables.
 */
package app.ui.screen;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.qualera.pelbenor.R;
import com.qualera.pelbenor.data.receiver.BedtimeBroadcastReceiver;
import com.qualera.pelbenor.presentation.feature.main.MainActivity;
import com.qualera.pelbenor.presentation.util.WheelView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Collection;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings page through MainActivity: theme, bedtime reminder, fade in/out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private MainActivity activity;

    /**
     * Jumps straight to item 3 without animation; the idle lets the page's fragment attach before
     * it is searched for.
     */
    private SettingsFragment openSettings() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(3, false);
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SettingsFragment) return (SettingsFragment) f;
        }
        throw new AssertionError("no settings page");
    }

    private static void idle() {
        // Runs due tasks without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** DataStore works on real threads: idle the main looper until the condition holds (10 s at most). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of a 20 ms sleep then an idle. It returns without failing if the
        // condition never holds, so each caller asserts afterwards.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        // Runs work posted by the step that made the condition true.
        idle();
    }

    private String settingsJson() {
        File file = new File(activity.getFilesDir(), "datastore/settings.json");
        try {
            // Returns an empty string before the first write, so the contains checks fail with a
            // message instead of throwing.
            return file.exists() ? new String(Files.readAllBytes(file.toPath())) : "";
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static int icon(ImageView view) {
        // Robolectric records which resource a drawable was created from, so this tells checked
        // from unchecked and on from off.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void themePickedIsStoredAndApplied() throws Exception {
        // Activities that earlier tests in this JVM left alive would be recreated by the night-mode
        // change and re-apply the theme of their own (other) settings file: forget them.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        // The static set of live AppCompat delegates is private, so reflection is needed to clear
        // it.
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        // Starts from follow-system, so the System row is the current choice.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        SettingsFragment settings = openSettings();
        settings.binding.layoutTheme.performClick();
        idle();
        ThemePickerFragment picker = (ThemePickerFragment) settings.getChildFragmentManager()
                .findFragmentByTag(ThemePickerFragment.class.getSimpleName());
        RecyclerView list = picker.binding.rvList;
        // Measures and lays out the picker's list by hand so its three rows exist as children.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        assertEquals(3, list.getChildCount());
        // System, the current theme, is checked.
        assertEquals(R.drawable.ic_check, icon(list.getChildAt(0).findViewById(R.id.iv_selected)));
        assertEquals(R.drawable.ic_uncheck, icon(list.getChildAt(2).findViewById(R.id.iv_selected)));

        // The third row is Dark, which must set night mode on and store "Dark".
        list.getChildAt(2).performClick();
        await(() -> AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES);
        assertTrue(settingsJson(), settingsJson().contains("\"themeModeName\":\"Dark\""));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Picking a theme closes the picker.
        assertFalse(picker.isAdded());
        // Default night mode is process-wide, so it is reset for later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void bedtimeReminderSchedulesAndCancelsTheDailyAlarm() throws Exception {
        SettingsFragment settings = openSettings();
        // The shadow records what the app schedules with the AlarmManager.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));

        // The time dialog: 22:30 (hour wheel position p is hour p + 1).
        settings.binding.layoutReminder.performClick();
        idle();
        TimeDialogFragment dialog = (TimeDialogFragment) settings.getChildFragmentManager()
                .findFragmentByTag(TimeDialogFragment.class.getSimpleName());
        ((WheelView) dialog.requireView().findViewById(R.id.settings_hour_wheel)).setSelectedItemPosition(21);
        ((WheelView) dialog.requireView().findViewById(R.id.settings_minute_wheel)).setSelectedItemPosition(30);
        // Confirms 22:30, which the subtitle then shows in hh:mm form.
        dialog.positiveButton.performClick();
        await(() -> settings.binding.textSub.getText().toString().equals("22:30"));

        // The bedtime alarm must be the next one scheduled.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(22, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // A repeating alarm with a one-day interval, so it fires every day at 22:30.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(ShadowAlarmManager.WINDOW_HEURISTIC, alarm.getWindowLengthMs());
        PendingIntent operation = alarm.operation;
        // The PendingIntent must carry request code 314 and target BedtimeBroadcastReceiver.
        assertEquals(314, shadowOf(operation).getRequestCode());
        assertEquals(BedtimeBroadcastReceiver.class.getName(), shadowOf(operation).getSavedIntent().getComponent().getClassName());
        assertEquals("22:30", settings.binding.textSub.getText().toString());
        assertEquals(R.drawable.settings_switch_on, icon(settings.binding.ivReminderSwitch));
        // Confirming closes the time dialog.
        assertFalse(dialog.isAdded());

        // Switched off: the alarm is cancelled and no time is stored.
        settings.binding.ivReminderSwitch.performClick();
        await(() -> icon(settings.binding.ivReminderSwitch) == R.drawable.settings_switch_off);
        // Switching off clears every scheduled alarm.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        // A null bedtime is left out of the file, so the key itself disappears.
        assertFalse(settingsJson(), settingsJson().contains("bedtimeInMillis"));
        assertEquals(R.drawable.settings_switch_off, icon(settings.binding.ivReminderSwitch));
    }

    @Test
    public void bedtimeWithNoTimeShowsDashes() throws Exception {
        SettingsFragment settings = openSettings();
        // A value in appThemeFlow means the stored settings have been loaded; with no bedtime set,
        // the subtitle shows dashes.
        await(() -> settings.getViewModel().appThemeFlow.getValue() != null);
        assertEquals("--:--", settings.binding.textSub.getText().toString());
        assertEquals(R.drawable.settings_switch_off, icon(settings.binding.ivReminderSwitch));
    }

    @Test
    public void fadeSwitchIsStored() throws Exception {
        SettingsFragment settings = openSettings();
        // Fade is on by default.
        assertEquals(R.drawable.settings_switch_on, icon(settings.binding.ivFadeSwitch));
        settings.binding.ivFadeSwitch.performClick();
        await(() -> icon(settings.binding.ivFadeSwitch) == R.drawable.settings_switch_off);
        // The field is stored under the name faceInAndOutEnabled, as it stands.
        assertTrue(settingsJson(), settingsJson().contains("\"faceInAndOutEnabled\":false"));
        assertEquals(R.drawable.settings_switch_off, icon(settings.binding.ivFadeSwitch));
    }
}
