/*
 * Drives the sleep timer through a launched MainActivity under Robolectric, with two sounds
 * already playing. Each test opens the timer list through pick, chooses a row or a custom time,
 * then checks three things: the bar's countdown text, the stored SleepTimerSerializable read
 * through stored(), and the player's state. The store and the countdown run off the main thread
 * while the main looper only moves when idled by hand, so every check is polled through until. The
 * countdown is driven by advancing Robolectric's paused clock with idleFor.
 */
package app.mixer;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qualera.pelbenor.R;
import com.qualera.pelbenor.presentation.feature.main.MainActivity;
import com.qualera.pelbenor.presentation.feature.sounds.SoundPlaybackControllerFragment;
import com.qualera.pelbenor.presentation.util.WheelView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.main.MainViewModel;
import app.pelbenor.model.SleepTimerSerializable;
import app.settings.PlaybackController;
import app.settings.SetTimerEnabled;
import app.ui.screen.TimeDialogFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import model.PlaybackPhase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sleep timer through the playback bar's timer row and its dialogs (issue 4). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class SleepTimerTest {
    /**
     * The exact row sequence pick expects to find laid out. pick joins the rows with ", " after
     * each of the first seven, so these eight labels must match it character for character.
     */
    private static final String ROWS =
            "Off, 5 minutes, 15 minutes, 30 minutes, 45 minutes, 1 hour, 2 hours, Custom";
    /**
     * Set afresh by playSound before every test.
     */
    private MainActivity activity;
    private PlaybackController player;
    /**
     * The last SoundPlaybackControllerFragment among the activity's fragments; it stays null if
     * none is attached.
     */
    private SoundPlaybackControllerFragment bar;

    @Before
    public void playSound() throws Exception {
        // setup() takes the activity through create, start and resume, so the view model and its
        // bindings exist.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainViewModel viewModel = activity.getViewModel();
        // Cast to PlaybackController to reach selectSound, isPlaying and sleepTimerStore.
        player = (PlaybackController) viewModel.playerRepository;
        // runBlocking bridges into the suspend selectSound; c is the continuation it passes in.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> player.selectSound("rain", c));
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SoundPlaybackControllerFragment) {
                bar = (SoundPlaybackControllerFragment) fragment;
            }
        }
        // Waits for the playback bar to show after the first sound, before a second sound is
        // added.
        until(() -> activity.binding.playbackController.getVisibility() == View.VISIBLE);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> player.selectSound("wind", c));
        // Both sounds must be in the player state before any timer test starts.
        until(() -> activity.getViewModel().playerStateFlow.getValue().playingSounds.size() == 2);
    }

    @Test
    public void fiveMinutesCountDownThenPlaybackStops() throws Exception {
        pick("5 minutes");
        // 300,000 ms is 5 minutes, shown as "05 : 00" in the under-an-hour form. The text and the
        // running flag update separately, so both are polled together.
        until(() -> "05 : 00".contentEquals(bar.viewBinding.timerLeft.getText()) && stored().timerRunning);
        assertEquals(View.VISIBLE, bar.viewBinding.timerLeft.getVisibility());
        assertEquals(300_000L, stored().timeLeftInMillis);
        File file = new File(activity.getFilesDir(), "datastore/sleep_timer.json");
        // The pattern accepts the value and the flag in either order in the stored file, so the
        // check does not depend on the order in which the fields are written.
        assertTrue(new String(Files.readAllBytes(file.toPath())).matches(".*300000.*true.*|.*true.*300000.*"));
        // The list dialog must have closed after the pick; findFragmentByTag then returns null.
        assertEquals(null, dialog());

        // Advances the paused clock by 10 s, so the countdown goes from 300 s to 290 s, shown as
        // "04 : 50".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        until(() -> "04 : 50".contentEquals(bar.viewBinding.timerLeft.getText()));

        // Five more minutes passes the remaining 290 s, so the timer must have expired and paused
        // playback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        until(() -> !player.isPlaying().getValue());
        until(() -> activity.getViewModel().playerStateFlow.getValue().phase == PlaybackPhase.PAUSED);
        assertFalse(stored().timerRunning);
        until(() -> bar.viewBinding.timerLeft.getVisibility() == View.GONE);
        // Checked again after the waits, so a resume posted later would still be caught.
        assertFalse("the mix stays paused", player.isPlaying().getValue());
        assertEquals(PlaybackPhase.PAUSED, activity.getViewModel().playerStateFlow.getValue().phase);
    }

    @Test
    public void offCancelsTheRunningTimer() throws Exception {
        pick("30 minutes");
        until(() -> stored().timerRunning && bar.viewBinding.timerLeft.getVisibility() == View.VISIBLE);
        pick("Off");
        until(() -> !stored().timerRunning && bar.viewBinding.timerLeft.getVisibility() == View.GONE);
        // Choosing Off also resets the stored time left to 0, not just the running flag.
        assertEquals(0L, stored().timeLeftInMillis);
        // 31 minutes of clock passes the cancelled 30-minute mark. The real sleep gives background
        // threads time to act, and the final idle runs whatever they posted, so a timer left
        // running would have stopped playback by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying().getValue());
    }

    @Test
    public void customTimeFromTheTwoWheels() throws Exception {
        // Custom opens a TimeDialogFragment, which is looked up by its simple class name.
        pick("Custom");
        TimeDialogFragment time = (TimeDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(TimeDialogFragment.class.getSimpleName());
        // Hour wheel position 0 with minute 30 must give 01 : 30 : 00, so position 0 means one
        // hour. 1.5 × 3,600,000 = 5,400,000 ms.
        View content = time.getView();
        ((WheelView) content.findViewById(R.id.settings_hour_wheel)).setSelectedItemPosition(0);
        ((WheelView) content.findViewById(R.id.settings_minute_wheel)).setSelectedItemPosition(30);
        // Confirms the wheels' values.
        time.positiveButton.performClick();
        // From an hour up, the text gains an hours field.
        until(() -> "01 : 30 : 00".contentEquals(bar.viewBinding.timerLeft.getText()) && stored().timerRunning);
        assertEquals(5_400_000L, stored().timeLeftInMillis);
        assertEquals(null, dialog());
    }

    /** Opens the timer dialog from the bar's timer row and clicks the row of the given label. */
    @Test
    public void aTimerStoredAsRunningCountsDownAgainAfterARestart() throws Exception {
        // Writes a 10-minute duration first, then marks the timer as running with SetTimerEnabled
        // through updateData.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> player.sleepTimerStore.updateDuration(600_000L, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> player.sleepTimerStore.dataStore.updateData(new SetTimerEnabled(true, null), c));
        // A new PlaybackController over the same sound repository and timer store, as after a
        // restart. It must pick up the stored running timer by itself.
        new PlaybackController(activity, player.soundRepository, player.sleepTimerStore);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // After 10 s of clock, at least 10,000 ms must have been counted off the 600,000 stored.
        until(() -> stored().timeLeftInMillis <= 590_000L && stored().timerRunning);
    }

    /**
     * Clicks the bar's timer row and reads every laid-out row of the list dialog. It remembers the
     * row whose text equals label, checks that the full list equals ROWS, then clicks the
     * remembered row. If no row matches, picked stays null.
     */
    private void pick(String label) throws Exception {
        bar.viewBinding.timerLayout.performClick();
        // Runs the click's work so the dialog and its list are laid out before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dialog().binding.list;
        StringBuilder labels = new StringBuilder();
        View picked = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            CharSequence text = ((TextView) row.findViewById(R.id.timer_name)).getText();
            // A separator follows each of the first seven rows and none follows the eighth,
            // matching the layout of ROWS.
            labels.append(text).append(i < 7 ? ", " : "");
            // The last row with a matching text wins.
            picked = label.contentEquals(text) ? row : picked;
        }
        // Checked before the click, so a wrong list fails here rather than through a wrong pick.
        assertEquals(ROWS, labels.toString());
        picked.performClick();
        // Runs the pick's posted work, such as the dialog's dismissal.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TimerListDialog dialog() {
        // The list dialog is tagged "timer" in the bar's parent fragment manager; once it is
        // dismissed this returns null.
        return (TimerListDialog) bar.getParentFragmentManager().findFragmentByTag("timer");
    }

    private SleepTimerSerializable stored() throws InterruptedException {
        // Blocks for the first value of the DataStore's data flow, which is the currently stored
        // timer.
        return (SleepTimerSerializable) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> FlowKt.first(player.sleepTimerStore.dataStore.getData(), c));
    }

    /**
     * Unlike BooleanSupplier, this may throw, which stored() needs because it throws
     * InterruptedException.
     */
    private interface Check {
        boolean ok() throws Exception;
    }

    /** Idles the main looper while the store's and the countdown's threads work, up to 5 s. */
    private static void until(Check check) throws Exception {
        // At most 200 rounds of idling plus a 25 ms real sleep. The condition is checked before
        // each round, so one that already holds costs nothing.
        for (int i = 0; i < 200 && !check.ok(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Evaluated once more, so a condition met on the last round still passes.
        assertTrue(check.ok());
    }
}
