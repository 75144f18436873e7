package com.qualera.pelbenor.presentation.service;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.qualera.pelbenor.App;
import com.qualera.pelbenor.R;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.settings.PlaybackController;
import app.settings.SetAlarmEnabled;
import app.settings.SoundCatalogue;
import di.SingletonComponentImpl;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import static com.qualera.pelbenor.presentation.service.PlayerStepsKt.checkTimeSleep;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 7: the player's playback events (PlaybackStartJob, PlaybackServiceHandler, started by
 * PlaybackController itself) start SoundPlayerService, which plays the mix; then its fades and
 * time ranges.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundPlaybackTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    private final SingletonComponentImpl component = (SingletonComponentImpl) app.generatedComponent();
    private final PlaybackController controller = component.playbackControllerProvider.get();
    private ServiceController<SoundPlayerService> service;

    /** Runs the main looper, its clock moving, until done holds (DataStore works on real threads). */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            if (done.getAsBoolean()) {
                return;
            }
            idle(50);
            Thread.sleep(5);
        }
        fail("timed out");
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The service intent the program starts next, handed to the service as Android would. */
    private void nextStartCommand() throws InterruptedException {
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(app).getNextStartedService()) != null);
        assertEquals(SoundPlayerService.class.getName(), started[0].getComponent().getClassName());
        service = service == null ? Robolectric.buildService(SoundPlayerService.class, started[0]).create()
                : service.withIntent(started[0]);
        service.startCommand(0, 1);
    }

    /** The preset "rainy night" (rain at 0.7, wind at 0.4) plays, as a tap on the mood plays it. */
    private void playRainyNight() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> controller.playMood(SoundCatalogue.presets.get(0), c));
        nextStartCommand();
        until(() -> service.get().getPlayers().size() == 2);
    }

    private void selectSound(String id) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> controller.selectSound(id, c));
    }

    @Test
    public void mixPlaysInTheServiceUntilItStops() throws Exception {
        playRainyNight();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(notifications).getNotification(110));
        ExoPlayer rain = service.get().getPlayers().get(R.raw.sound_rain);
        ExoPlayer wind = service.get().getPlayers().get(R.raw.sound_wind);
        // Fading is on by default: after its three seconds each sound plays at its volume.
        until(() -> rain.getVolume() == 0.7f && wind.getVolume() == 0.4f && rain.isPlaying() && wind.isPlaying());
        assertEquals(Player.REPEAT_MODE_ONE, rain.getRepeatMode());
        assertEquals(Player.REPEAT_MODE_ONE, wind.getRepeatMode());

        selectSound("wind");
        until(() -> service.get().getPlayers().size() == 1);
        assertTrue(wind.isReleased());
        assertTrue(rain.isPlaying());

        selectSound("rain");
        Intent[] stopped = new Intent[1];
        until(() -> (stopped[0] = shadowOf(app).getNextStoppedService()) != null);
        assertEquals(SoundPlayerService.class.getName(), stopped[0].getComponent().getClassName());
        service.destroy();
        assertTrue(rain.isReleased());
        assertEquals(0, shadowOf(notifications).size());
    }

    /** Fading on: pause fades each sound out in 20 steps of 150 ms, still heard, then pauses; play fades it in. */
    @Test
    public void pauseFadesOutAndPlayFadesIn() throws Exception {
        playRainyNight();
        ExoPlayer rain = service.get().getPlayers().get(R.raw.sound_rain);
        until(() -> rain.getVolume() == 0.7f);

        controller.isPlaying.setValue(false);
        nextStartCommand();
        until(() -> rain.getVolume() < 0.7f);
        for (int step = 19; step > 0; step--) {
            assertEquals(step * 0.035f, rain.getVolume(), 1e-4f);
            assertTrue(rain.getPlayWhenReady());
            idle(150);
        }
        assertEquals(0f, rain.getVolume(), 0f);
        assertFalse(rain.getPlayWhenReady());

        controller.isPlaying.setValue(true);
        nextStartCommand();
        until(() -> rain.getVolume() > 0f);
        for (int step = 1; step < 20; step++) {
            assertEquals(step * 0.035f, rain.getVolume(), 1e-4f);
            assertTrue(rain.getPlayWhenReady());
            idle(150);
        }
        assertEquals(0.7f, rain.getVolume(), 0f);
    }

    /** Fading off: sounds start at their volume, pause at once and play again at their volume. */
    @Test
    public void withFadingOffPauseAndPlayAreImmediate() throws Exception {
        // As the settings page's fade switch (SetFadeEnabled) stores it.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> component.settingsStoreProvider.get().dataStore.updateData(new SetAlarmEnabled(false, null), c));
        playRainyNight();
        ExoPlayer rain = service.get().getPlayers().get(R.raw.sound_rain);
        idle(3000);
        assertEquals(0.7f, rain.getVolume(), 0f);

        controller.isPlaying.setValue(false);
        nextStartCommand();
        until(() -> !rain.getPlayWhenReady());
        assertEquals(0.7f, rain.getVolume(), 0f);

        controller.isPlaying.setValue(true);
        nextStartCommand();
        until(rain::getPlayWhenReady);
        assertEquals(0.7f, rain.getVolume(), 0f);
    }

    /** A sound may play while now lies in one of its ranges, read as times of today. */
    @Test
    public void timeRangesHoldNowOnlyWithinToday() {
        long now = System.currentTimeMillis();
        long twoDays = 2 * 86_400_000L;
        // Playing: from when the sound was added, with no end. Paused: past today's end.
        assertTrue(checkTimeSleep(List.of(new TimeRange(now - 60_000, Long.MAX_VALUE))));
        assertFalse(checkTimeSleep(List.of(new TimeRange(Long.MAX_VALUE, Long.MAX_VALUE))));
        assertFalse(checkTimeSleep(List.of(new TimeRange(now - 120_000, now - 60_000))));
        assertFalse(checkTimeSleep(List.of(new TimeRange(now + 60_000, now + 120_000))));
        assertFalse(checkTimeSleep(List.of()));
        // One range holding now is enough.
        assertTrue(checkTimeSleep(List.of(new TimeRange(now - 120_000, now - 60_000), new TimeRange(now - 60_000, now + 60_000))));
        // A span from another day to another covers all of today.
        assertTrue(checkTimeSleep(List.of(new TimeRange(now - twoDays, now + twoDays))));
        assertEquals(LocalTime.MIN, DateUtil.INSTANCE.getLocalTimeFrom(now - twoDays));
        assertEquals(LocalTime.MAX, DateUtil.INSTANCE.getLocalTimeFrom(now + twoDays));
        long noon = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals(LocalTime.NOON, DateUtil.INSTANCE.getLocalTimeFrom(noon));
    }
}
