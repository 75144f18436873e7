/*
 * Robolectric test driving the playing-sounds sheet end to end: it plays the first preset, opens
 * the sheet from the bar, moves the rain slider and checks the snapped volume in player.json, then
 * removes rain and wind, checking Save, the sheet closing and the bar hiding. row() finds a shown
 * row by its name label.
 */
package app.mixer;

import static app.mixer.MixerTestSupport.await;
import static app.mixer.MixerTestSupport.launch;
import static app.mixer.MixerTestSupport.player;
import static app.mixer.MixerTestSupport.storedMix;
import static app.mixer.MixerTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualera.pelbenor.R;
import com.qualera.pelbenor.presentation.feature.main.MainActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.settings.PlaybackController;
import app.settings.SoundCatalogue;
import kotlin.coroutines.Continuation;

/**
 * Issue 3, the playing-sounds sheet opened from the bar: a slider's volume is stored in steps of
 * 0.05 (read back from player.json as the next start reads it), remove takes out that sound only,
 * Save shows only for a mix that is not a mood, and the sheet closes when the mix is empty.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayingSoundsSheetTest {

    @Test
    public void sheetStoresVolumesInStepsAndRemovesSoundsById() {
        MainActivity activity = launch();
        PlaybackController player = player();
        View bar = activity.findViewById(R.id.fragment_container);
        await((s, c) -> player.playMood(SoundCatalogue.presets.get(0), (Continuation) c)); // rain 0.7, wind 0.4
        waitUntil("the bar shown", () -> bar.getVisibility() == View.VISIBLE);

        bar.findViewById(R.id.playing_sounds).performClick();
        PlayingSoundDialogFragment[] sheet = new PlayingSoundDialogFragment[1];
        // The fragment appears only after later idles, so it is looked up inside the condition and
        // kept in an array the lambda can assign.
        waitUntil("the sheet with two rows", () -> {
            sheet[0] = (PlayingSoundDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("playing_sound");
            return sheet[0] != null && sheet[0].viewBinding != null && sheet[0].viewBinding.list.getChildCount() == 2;
        });
        RecyclerView list = sheet[0].viewBinding.list;
        assertEquals("a mood offers no Save", View.GONE, sheet[0].viewBinding.save.getVisibility());

        SeekBar slider = row(list, "Rain").findViewById(R.id.sb_level);
        // Progress is the volume times 100, so rain's 0.7 reads 70.
        assertEquals(70, slider.getProgress());
        slider.setProgress(33);
        // onStopTrackingTouch is invoked directly, as the end of a drag would invoke it after the
        // progress change.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        // Progress 33 is 0.33, and in steps of 0.05 the nearest is 0.35 (0.02 away, against 0.03
        // for 0.30).
        waitUntil("rain at 0.35", () -> Float.valueOf(0.35f).equals(storedMix().get("rain")));
        // Changing rain leaves wind's stored volume untouched.
        assertEquals(0.4f, storedMix().get("wind"), 0f);

        // The store change rebinds the list, so the row is looked up again rather than reusing the
        // old view.
        waitUntil("rain's row rebound", () -> row(list, "Rain") != null && list.getChildCount() == 2);
        row(list, "Rain").findViewById(R.id.iv_remove).performClick();
        waitUntil("wind alone", () -> storedMix().equals(Collections.singletonMap("wind", 0.4f)));
        // Without rain the mix is no longer the mood, so Save now shows.
        waitUntil("one row and Save offered", () -> list.getChildCount() == 1 && sheet[0].viewBinding.save.getVisibility() == View.VISIBLE);

        row(list, "Wind").findViewById(R.id.iv_remove).performClick();
        // Removing the last sound closes the sheet and hides the bar, and the stored mix becomes
        // empty.
        waitUntil("the sheet closed and the bar hidden", () -> !sheet[0].isAdded() && bar.getVisibility() == View.GONE);
        assertEquals(Collections.emptyMap(), storedMix());
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) {
                return row;
            }
        }
        // Null when no shown row carries that name, as during a rebind; callers' waits retry on
        // it.
        return null;
    }
}
