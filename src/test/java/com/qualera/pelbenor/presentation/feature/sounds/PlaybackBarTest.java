/*
 * Launches MainActivity through MixerTestSupport and takes the shared PlaybackController. It
 * changes the mix only through the controller's suspend methods, then polls the playback bar
 * inside fragment_container until the views catch up. The first test checks the bar's label as
 * sounds and a preset are chosen. The second clicks the play area and follows both the
 * controller's isPlaying flow and the icon shown.
 */
package com.qualera.pelbenor.presentation.feature.sounds;

import static app.mixer.MixerTestSupport.await;
import static app.mixer.MixerTestSupport.launch;
import static app.mixer.MixerTestSupport.player;
import static app.mixer.MixerTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualera.pelbenor.R;
import com.qualera.pelbenor.presentation.feature.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.settings.PlaybackController;
import app.settings.SoundCatalogue;
import kotlin.coroutines.Continuation;

/** Issue 3, the playback bar: the mix's label (one sound, several, a mood) and pause/resume. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackBarTest {

    @Test
    public void barShowsTheSoundNameTheCountOrTheMoodName() {
        MainActivity activity = launch();
        PlaybackController player = player();
        TextView title = activity.findViewById(R.id.fragment_container).findViewById(R.id.title);

        // The raw Continuation cast lets the Java lambda pass its continuation parameter to the
        // Kotlin suspend method.
        await((s, c) -> player.selectSound("rain", (Continuation) c));
        waitUntil("label Rain", () -> "Rain".equals(title.getText().toString()));
        // Selecting a second sound adds it to the mix, so the label turns from a name into a
        // count.
        await((s, c) -> player.selectSound("wind", (Continuation) c));
        waitUntil("label 2 sounds", () -> "2 sounds".equals(title.getText().toString()));
        // A preset replaces the count with the mood's own name, here the first preset's.
        await((s, c) -> player.playMood(SoundCatalogue.presets.get(0), (Continuation) c));
        waitUntil("label Rainy night", () -> "Rainy night".equals(title.getText().toString()));
    }

    @Test
    public void barButtonPausesAndResumesTheMix() {
        MainActivity activity = launch();
        PlaybackController player = player();
        View bar = activity.findViewById(R.id.fragment_container);
        ImageView icon = bar.findViewById(R.id.iv_play);
        await((s, c) -> player.selectSound("rain", (Continuation) c));
        // The bar only appears once the mix has a sound, so the test waits for it before clicking.
        waitUntil("the bar shown", () -> bar.getVisibility() == View.VISIBLE);
        await((s, c) -> player.selectSound("wind", (Continuation) c));
        waitUntil("label 2 sounds", () -> "2 sounds".equals(((TextView) bar.findViewById(R.id.title)).getText().toString()));

        bar.findViewById(R.id.play_container).performClick();
        waitUntil("paused", () -> !player.isPlaying.getValue());
        waitUntil("the play icon", () -> sameIcon(activity, R.drawable.mixer_ic_play, icon));
        // Pausing leaves the mix in place, so the bar stays visible with the play icon.
        assertEquals("a paused mix keeps the bar", View.VISIBLE, bar.getVisibility());
        assertEquals("the mix stays paused", false, player.isPlaying.getValue());

        bar.findViewById(R.id.play_container).performClick();
        waitUntil("playing again", () -> player.isPlaying.getValue());
        waitUntil("the pause icon", () -> sameIcon(activity, R.drawable.mixer_ic_pause, icon));

        bar.findViewById(R.id.play_container).performClick();
        waitUntil("paused again", () -> !player.isPlaying.getValue());
        // Selecting a sound while paused sets isPlaying back to true.
        await((s, c) -> player.selectSound("fan", (Continuation) c));
        waitUntil("a sound added resumes the mix", () -> player.isPlaying.getValue());
    }

    private static boolean sameIcon(MainActivity activity, int drawable, ImageView icon) {
        // getDrawable returns a new object on each call, so the drawables are matched through
        // their shared ConstantState instead of by identity. The null check covers the moment
        // before any icon is set.
        return icon.getDrawable() != null && activity.getDrawable(drawable).getConstantState() == icon.getDrawable().getConstantState();
    }
}
