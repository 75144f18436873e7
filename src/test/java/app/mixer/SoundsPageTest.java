/*
 * Tests the Sounds page in two ways. One test goes through the launched activity: it taps a
 * sound's icon to start it and taps again to stop it. It then checks the stored mix, the selected
 * state and the visibility of the bar's container. The other test selects every catalogue sound
 * directly on the player and checks the stored mix. Waits go through waitUntil with a label,
 * because the stored mix and the views change after the taps.
 */
package app.mixer;

import static app.mixer.MixerTestSupport.await;
import static app.mixer.MixerTestSupport.launch;
import static app.mixer.MixerTestSupport.player;
import static app.mixer.MixerTestSupport.storedMix;
import static app.mixer.MixerTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qualera.pelbenor.R;
import com.qualera.pelbenor.presentation.feature.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.domain.Sound;
import app.settings.PlaybackController;
import app.settings.SoundCatalogue;

/** Issue 3, the Sounds page: a tap on a sound starts it (stored mix, bar shown) and a second tap stops it. */
@RunWith(RobolectricTestRunner.class)
public class SoundsPageTest {

    @Test
    public void tappingASoundStartsItAndShowsTheBarTappingAgainStopsIt() {
        MainActivity activity = launch();
        // The bar's container stays hidden while nothing plays.
        View bar = activity.findViewById(R.id.fragment_container);
        assertEquals(View.GONE, bar.getVisibility());

        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.sleep_timer_item);
        // A one-element array lets the waiting lambda hand back the grid it found.
        RecyclerView[] grid = new RecyclerView[1];
        waitUntil("the first category's grid", () -> {
            grid[0] = activity.findViewById(R.id.order_recyclerView);
            // The grid must be shown and hold the first category's three cards.
            return grid[0] != null && grid[0].isShown() && grid[0].getChildCount() == 3;
        });
        View rain = grid[0].getChildAt(0);
        assertEquals("Rain", ((TextView) rain.findViewById(R.id.tv_name)).getText().toString());

        // The tap goes to the card's icon_container, not to the card itself.
        rain.findViewById(R.id.icon_container).performClick();
        waitUntil("rain stored and the bar shown", () -> storedMix().containsKey("rain") && bar.getVisibility() == View.VISIBLE);
        // A newly started sound is stored at volume 0.7.
        assertEquals(0.7f, storedMix().get("rain"), 0f);
        // Re-reads the child at position 0 each time, so the check sees the view that currently
        // sits there.
        waitUntil("rain shown selected", () -> grid[0].getChildAt(0).findViewById(R.id.icon_container).isSelected());

        // A second tap on the same icon stops the sound.
        grid[0].getChildAt(0).findViewById(R.id.icon_container).performClick();
        waitUntil("rain gone, shown unselected, and the bar hidden", () -> storedMix().isEmpty() && bar.getVisibility() == View.GONE
                && !grid[0].getChildAt(0).findViewById(R.id.icon_container).isSelected());
    }

    /** The rule a tap rests on: while eight sounds play a ninth is not added; each new one starts at 0.7. */
    @Test
    public void atMostEightSoundsPlay() {
        PlaybackController player = player();
        List<String> ids = new ArrayList<>();
        // Selects every catalogue sound in catalogue order, collecting their ids.
        for (Sound sound : SoundCatalogue.sounds) {
            ids.add(sound.id);
            // The raw Continuation cast fits the lambda's continuation to selectSound's parameter
            // type.
            await((s, c) -> player.selectSound(sound.id, (kotlin.coroutines.Continuation) c));
        }
        // The catalogue holds nine sounds, one more than the limit.
        assertEquals(9, ids.size());
        Map<String, Float> mix = storedMix();
        // The stored keys must be the first eight ids in selection order, so the ninth was
        // refused. This comparison relies on the map keeping insertion order.
        assertEquals(ids.subList(0, 8), new ArrayList<>(mix.keySet()));
        for (Float volume : mix.values()) {
            assertEquals(0.7f, volume, 0f);
        }
    }
}
