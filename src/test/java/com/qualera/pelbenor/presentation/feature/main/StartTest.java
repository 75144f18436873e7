/*
 * Drives App and MainActivity under Robolectric and checks results by polling. waitUntil
 * alternates idling the main looper with short sleeps. firstStartWithDialog builds the activity
 * and waits for the PrivacyPolicyDialog fragment. storedSettings reads the settings JSON straight
 * from the files directory, so the assertions see what was persisted rather than in-memory state.
 * The first test walks the navigation items, accepts the policy, then builds a second activity
 * from the stored file; the second test declines.
 */
package com.qualera.pelbenor.presentation.feature.main;

import android.os.Looper;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.cover.CoverListFragment;
import app.mixer.SoundTabsFragment;
import app.ui.MoodListFragment;
import app.ui.screen.PrivacyPolicyDialogFragment;
import app.ui.screen.SettingsFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qualera.pelbenor.App;
import com.qualera.pelbenor.R;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import logcat.LogcatLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The start through App and MainActivity: the four pages and the first-start privacy dialog. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Up to 1000 rounds of idle plus a 10 ms sleep, about ten seconds before failing. The
     * condition is checked right after idling, so a result that is already posted passes without
     * any sleep.
     */
    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // The stores run on Dispatchers.IO: idle the main looper until their results arrive.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out waiting for " + what);
    }

    /**
     * Returns null when no fragment carries that tag, which the callers use to detect that the
     * dialog is absent or dismissed.
     */
    private static PrivacyPolicyDialogFragment privacyDialog(MainActivity activity) {
        return (PrivacyPolicyDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PrivacyPolicyDialog");
    }

    private static MainActivity firstStartWithDialog() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("the privacy dialog", () -> privacyDialog(activity) != null);
        // Having the fragment is not enough: its dialog must also be on screen.
        assertTrue(privacyDialog(activity).getDialog().isShowing());
        return activity;
    }

    private static String storedSettings() {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "datastore/settings.json");
        try {
            // A missing file yields an empty string, so contains checks are simply false before
            // the first write.
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        } catch (IOException e) {
            // Rewrapped as unchecked, because a BooleanSupplier lambda cannot throw IOException.
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void startShowsTheFourPagesAndAsksForPrivacyOnlyUntilAccepted() throws Exception {
        // Checks that the application under test is App, so its onCreate ran, including the logger
        // install checked next.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertTrue(LogcatLogger.Companion.isInstalled());
        MainActivity activity = firstStartWithDialog();

        // Each bottom-navigation item shows its page, in the order of the pages; the pager does not swipe.
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        assertFalse(pager.isUserInputEnabled());
        assertEquals(4, pager.getAdapter().getItemCount());
        Class<?>[] pages = {MoodListFragment.class, SoundTabsFragment.class, CoverListFragment.class, SettingsFragment.class};
        // Starting at 1 makes every click move the pager away from its current item, and visiting
        // 0 last checks the way back to the first page.
        for (int i : new int[]{1, 2, 3, 0}) {
            MenuItem item = navigation.getMenu().getItem(i);
            activity.findViewById(item.getItemId()).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            assertTrue(item.isChecked());
            // FragmentStateAdapter tags its fragments "f" plus the item id, which by default
            // equals the position.
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + i);
            // The message is the expected page's class name, so a failure names the page.
            assertTrue(pages[i].getSimpleName(), pages[i].isInstance(page) && page.isResumed() && page.getView().isShown());
        }

        // The dialog shows the bundled policy; accepting stores the flag in settings.json.
        PrivacyPolicyDialogFragment dialog = privacyDialog(activity);
        WebView webView = dialog.requireView().findViewById(R.id.web_view);
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(webView).getLastLoadedUrl());
        dialog.requireView().findViewById(R.id.btn_accept).performClick();
        // The write is asynchronous, so this polls the file itself; the literal has no spaces and
        // depends on the serializer's output format.
        waitUntil("the stored flag", () -> storedSettings().contains("\"privacyPolicyDialogShow\":true"));
        assertNull(privacyDialog(activity));
        assertFalse(activity.isFinishing());

        // The next start reads the stored settings and does not ask again.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A non-null theme shows the view model has read the stored settings. The sleep and idle
        // then give a late dialog the chance to appear, so the null check cannot pass merely
        // because loading was unfinished.
        waitUntil("the stored settings", () -> next.getViewModel().appThemeFlow.getValue() != null);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(privacyDialog(next));
    }

    @Test
    public void decliningThePrivacyPolicyFinishesTheActivity() throws Exception {
        MainActivity activity = firstStartWithDialog();
        privacyDialog(activity).requireView().findViewById(R.id.btn_decline).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Declining writes nothing: either the key is absent or the file does not exist.
        assertFalse(storedSettings().contains("privacyPolicyDialogShow"));
    }
}
