/*
 * Robolectric tests for saving the current mix: openSaveDialog plays two sounds, changes one
 * volume, opens the playing-sounds sheet and taps Save to reach the cover dialog. One test picks
 * the second cover, names the mix and checks the stored mood, its copied cover bytes, the bar and
 * both pages; the other checks that a blank name stores nothing and copies no file.
 */
package app.cover;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.mixer.PlayingSoundDialogFragment;
import app.pelbenor.model.CustomMoodSerializable;
import app.settings.PlaybackController;
import app.settings.SetSoundVolume;
import app.ui.MoodListFragment;

import com.qualera.pelbenor.R;
import com.qualera.pelbenor.presentation.feature.main.MainActivity;
import com.qualera.pelbenor.presentation.feature.sounds.SoundPlaybackControllerFragment;

import java.io.File;
import java.io.InputStream;
import java.util.Collections;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static app.ui.MoodsTestKit.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** Issue 5, job "save the mix": the playing-sounds sheet's Save, the save dialog, the stored mood. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class SaveMixTest {

    @Test
    public void savingWithANameStoresTheMixWithTheChosenCoverAndShowsItOnBothPages() throws Exception {
        MainActivity activity = start();
        CoverEditDialog dialog = openSaveDialog(activity);
        RecyclerView covers = (RecyclerView) dialog.binding.covers;
        // The first cover is checked before any tap.
        assertEquals(View.VISIBLE, covers.getChildAt(0).findViewById(R.id.cover_check).getVisibility());
        covers.getChildAt(1).performClick();
        // The URI of the tapped cover, used later to compare bytes with the stored copy.
        String cover = dialog.adapter.covers.get(1);
        ((EditText) dialog.binding.nameInput).setText("Night mix");
        dialog.positiveButton.performClick();

        waitFor("the custom mood", () -> storedMoods(activity).customMoods.size() == 1);
        CustomMoodSerializable mood = (CustomMoodSerializable) storedMoods(activity).customMoods.get(0);
        assertEquals("Night mix", mood.readableName);
        // TreeMap sorts by id so the printed map is stable whatever order the store keeps; only
        // rain's volume was changed, to 0.35.
        assertEquals("{fan=0.7, rain=0.35}", new TreeMap<>(mood.soundIdToVolume).toString());
        File copy = new File(Uri.parse(mood.imageUri).getPath());
        // The copy sits in the cache directory as custom_ plus the mood's uuid, the name
        // aBlankNameSavesNothing scans for.
        assertEquals(new File(activity.getCacheDir(), "custom_" + mood.uuid), copy);
        try (InputStream chosen = activity.getContentResolver().openInputStream(Uri.parse(cover))) {
            // A byte-for-byte match shows the copy came from the chosen second cover, not the
            // preselected first one.
            assertArrayEquals(chosen.readAllBytes(), java.nio.file.Files.readAllBytes(copy.toPath()));
        }

        // The bar switches from the "2 sounds" count to the mood's name, so the playing mix is now
        // that mood.
        waitFor("the bar's label", () -> "Night mix".contentEquals(barLabel(activity).getText()));
        RecyclerView moods = page(activity, 0, MoodListFragment.class).requireView().findViewById(R.id.categories);
        waitFor("the Moods page", () -> titles(moods).size() == 4);
        // The new mood comes first, ahead of the three presets.
        assertEquals("Night mix", titles(moods).get(0));
        RecyclerView mixes = page(activity, 2, CoverListFragment.class).requireView().findViewById(R.id.mixes_list);
        waitFor("the Custom mixes page", () -> titles(mixes).equals(Collections.singletonList("Night mix")));
    }

    @Test
    public void aBlankNameSavesNothing() throws Exception {
        MainActivity activity = start();
        CoverEditDialog dialog = openSaveDialog(activity);
        ((EditText) dialog.binding.nameInput).setText("   ");
        dialog.positiveButton.performClick();
        // There is no state to wait for, so the test idles and sleeps 20 rounds of 10 ms to give
        // any background save time before asserting nothing happened.
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(10);
        }

        assertEquals(0, storedMoods(activity).customMoods.size());
        // A cover copied without a stored mood would also fail here.
        assertEquals(0, activity.getCacheDir().list((dir, name) -> name.startsWith("custom_")).length);
    }

    /** Plays rain at 0.35 and fan at 0.7, opens the playing-sounds sheet and taps its Save. */
    private static CoverEditDialog openSaveDialog(MainActivity activity) {
        PlaybackController player = player(activity);
        // Each await blocks until its suspending call ends, so both sounds are selected before the
        // volume change.
        await((scope, c) -> player.selectSound("rain", c));
        await((scope, c) -> player.selectSound("fan", c));
        await((scope, c) -> PlaybackController.dataStore(activity).updateData(new SetSoundVolume(0.35f, "rain", null), c));
        SoundPlaybackControllerFragment bar = (SoundPlaybackControllerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The count "2 sounds" shows both selections reached the bar.
        waitFor("the bar", () -> "2 sounds".contentEquals(bar.viewBinding.title.getText()));
        bar.viewBinding.playingSounds.performClick();
        idle();
        PlayingSoundDialogFragment sheet = (PlayingSoundDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("playing_sound");
        waitFor("Save", () -> sheet.viewBinding.save.getVisibility() == View.VISIBLE);
        sheet.viewBinding.save.performClick();
        idle();
        CoverEditDialog dialog = (CoverEditDialog) activity.getSupportFragmentManager().findFragmentByTag("SaveMixeFragment");
        // Waits for more than one bound cover, since the test taps the second child.
        waitFor("the covers", () -> ((RecyclerView) dialog.binding.covers).getChildCount() > 1);
        return dialog;
    }
}
