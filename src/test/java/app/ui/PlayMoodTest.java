/*
 * Exercises the Moods page, bottom-navigation position 0. Tapping a preset mood replaces whatever
 * plays with exactly that mood's sounds and stores it as last played. The bar then shows the
 * mood's name and only that card shows its play marker. Custom moods are listed newest first,
 * ahead of the presets. storedPlayer reads the player store's first value.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.pelbenor.model.PlayerSerializable;
import app.pelbenor.model.PlayingSound;
import app.settings.PlaybackController;

import com.qualera.pelbenor.R;
import com.qualera.pelbenor.presentation.feature.main.MainActivity;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static app.ui.MoodsTestKit.*;
import static org.junit.Assert.assertEquals;

/** Issue 5, job "play a mood" on the Moods page, and the order it lists moods in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class PlayMoodTest {

    @Test
    public void tappingAMoodPlaysExactlyItsSoundsAndTheBarShowsItsName() {
        MainActivity activity = start();
        PlaybackController player = player(activity);
        // Starts a sound outside the mood, so the test can show it is dropped.
        await((scope, c) -> player.selectSound("fan", c));
        RecyclerView list = page(activity, 0, MoodListFragment.class).requireView().findViewById(R.id.categories);
        // The three preset cards must be laid out first.
        waitFor("the presets", () -> titles(list).size() == 3);

        card(list, "Seaside").performClick();
        waitFor("the mood stored as playing", () -> "seaside".equals(storedPlayer(activity).lastPlayedMoodId));

        // TreeMap sorts by id, which gives the toString below a fixed order.
        Map<String, Float> playing = new TreeMap<>();
        for (Object sound : storedPlayer(activity).sounds) {
            playing.put(((PlayingSound) sound).id, ((PlayingSound) sound).volume);
        }
        // fan is gone and only the mood's own two sounds remain, at its volumes.
        assertEquals("{waves=0.8, wind=0.3}", playing.toString());
        waitFor("the bar's label", () -> "Seaside".contentEquals(barLabel(activity).getText()));
        // Only the playing mood's card shows its play view.
        assertEquals(View.VISIBLE, card(list, "Seaside").findViewById(R.id.play).getVisibility());
        assertEquals(View.GONE, card(list, "Rainy night").findViewById(R.id.play).getVisibility());
    }

    @Test
    public void customMoodsComeFirstNewestFirstThenThePresets() {
        MainActivity activity = start();
        // A resource URI for the cover, not a file URI.
        String cover = "android.resource://com.qualera.pelbenor/drawable/cover_1";
        // Older is saved before Newer.
        save(activity, cover, "Older", Map.of("rain", 0.5f));
        save(activity, cover, "Newer", Map.of("fan", 0.5f));
        RecyclerView list = page(activity, 0, MoodListFragment.class).requireView().findViewById(R.id.categories);

        // Two custom moods plus the three presets.
        waitFor("five moods", () -> titles(list).size() == 5);
        assertEquals(Arrays.asList("Newer", "Older", "Rainy night", "Seaside", "Cozy cafe"), titles(list));
    }

    private static PlayerSerializable storedPlayer(MainActivity activity) {
        // First value of the player's DataStore, which is the currently stored player state.
        return await((scope, c) -> FlowKt.first(PlaybackController.dataStore(activity).getData(), c));
    }
}
