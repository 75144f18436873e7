/*
 * Robolectric tests for custom mixes: one saves two mixes, deletes one through its card and the
 * confirm dialog, and checks the store, the copied covers and the list; one checks the empty hint;
 * one checks ActionHandler's id matching.
 */
package app.cover;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.pelbenor.model.CustomMoodSerializable;
import app.settings.ActionHandler;
import app.ui.MoodListFragment;

import com.qualera.pelbenor.R;
import com.qualera.pelbenor.presentation.feature.main.MainActivity;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static app.ui.MoodsTestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issue 5, job "delete a custom mix" on the Custom mixes page, its empty hint and the id match. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class DeleteMixTest {
    /**
     * A bundled drawable used as the cover source; each saved mix stores a path to its own copy,
     * which cover() opens.
     */
    private static final String COVER = "android.resource://com.qualera.pelbenor/drawable/cover_1";

    @Test
    public void deletingAfterConfirmingRemovesThatMoodAndItsCopiedCover() {
        MainActivity activity = start();
        save(activity, COVER, "Keep", Map.of("rain", 0.5f));
        save(activity, COVER, "Drop", Map.of("fan", 0.5f));
        File keep = cover(activity, 0);
        File drop = cover(activity, 1);
        CoverListFragment page = page(activity, 2, CoverListFragment.class);
        RecyclerView list = page.requireView().findViewById(R.id.mixes_list);
        // Keep was saved before Drop, yet the page lists Drop first, while the store keeps oldest
        // first (see cover).
        waitFor("the custom mixes", () -> titles(list).equals(Arrays.asList("Drop", "Keep")));
        assertEquals(View.GONE, page.requireView().findViewById(R.id.empty_hint).getVisibility());

        card(list, "Drop").findViewById(R.id.delete).performClick();
        idle();
        // Tapping delete only opens the confirm dialog; both moods stay stored until its positive
        // button is pressed.
        assertEquals(2, storedMoods(activity).customMoods.size());
        ConfirmDeleteDialog confirm = (ConfirmDeleteDialog) activity.getSupportFragmentManager().findFragmentByTag("DeleteMixeFragment");
        confirm.positiveButton.performClick();

        // Deletion finishes on background threads, so the test polls instead of asserting right
        // after the click.
        waitFor("the mood deleted", () -> storedMoods(activity).customMoods.size() == 1);
        assertEquals("Keep", ((CustomMoodSerializable) storedMoods(activity).customMoods.get(0)).readableName);
        waitFor("the cover deleted", () -> !drop.exists());
        // Only the deleted mix's cover copy goes; the kept mix's file must remain.
        assertTrue(keep.exists());
        waitFor("the page", () -> titles(list).equals(Collections.singletonList("Keep")));
    }

    @Test
    public void theCustomMixesPageShowsItsEmptyHintAndNoPresetWhenThereIsNoCustomMood() {
        MainActivity activity = start();
        RecyclerView moods = page(activity, 0, MoodListFragment.class).requireView().findViewById(R.id.categories);
        // The three presets are listed on the moods page, yet the custom mixes page must show none
        // of them.
        waitFor("the presets", () -> titles(moods).size() == 3);
        View page = page(activity, 2, CoverListFragment.class).requireView();

        waitFor("the empty hint", () -> page.findViewById(R.id.empty_hint).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.mixes_list)).getAdapter().getItemCount());
    }

    @Test
    public void aCustomIdMatchesItsStoredUuidWithOrWithoutThePrefix() {
        CustomMoodSerializable stored = new CustomMoodSerializable("abc", "Mix", COVER, Map.of());

        // The id matches with one custom_ prefix or none, but an extra character or a doubled
        // prefix does not match.
        assertEquals(true, new ActionHandler(0, "custom_abc").invoke(stored));
        assertEquals(true, new ActionHandler(0, "abc").invoke(stored));
        assertEquals(false, new ActionHandler(0, "custom_abcd").invoke(stored));
        assertEquals(false, new ActionHandler(0, "custom_custom_abc").invoke(stored));
    }

    /** The copied cover file of the i-th stored custom mood (oldest first). */
    private static File cover(MainActivity activity, int i) {
        // The stored imageUri is a file URI whose path leads to the copied cover, which must
        // exist.
        File file = new File(Uri.parse(((CustomMoodSerializable) storedMoods(activity).customMoods.get(i)).imageUri).getPath());
        assertTrue(file.exists());
        return file;
    }
}
