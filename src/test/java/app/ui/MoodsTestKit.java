/*
 * Shared helpers for the moods tests. start launches MainActivity. idle and waitFor advance the
 * main looper and poll for conditions. await runs a suspend call through runBlocking. The
 * accessors cast the view model's repositories, or read the stores' first values. page selects a
 * bottom-navigation item by position and finds the resulting fragment, while titles and card read
 * a mood list's laid-out children.
 */
package app.ui;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.main.MainViewModel;
import app.pelbenor.model.CustomMoodList;
import app.settings.DataFlowsKt;
import app.settings.PlaybackController;
import app.settings.SoundRepository;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qualera.pelbenor.R;
import com.qualera.pelbenor.presentation.feature.main.MainActivity;
import com.qualera.pelbenor.presentation.feature.sounds.SoundPlaybackControllerFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import org.robolectric.Robolectric;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the moods tests (issue 5): the app started, its pages, waits for the stores. */
public final class MoodsTestKit {
    /**
     * Only static helpers; no instances.
     */
    private MoodsTestKit() {
    }

    public static MainActivity start() {
        // setup() runs the activity to resumed; the idle afterwards runs its first posted work.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Runs the main looper, frames included. */
    public static void idle() {
        // Advances the paused clock by 20 ms, so delayed tasks due in that span run too, unlike
        // idle().
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Idles the main looper until the condition holds (the stores write on IO threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        // Up to 1000 rounds, each idling first and then testing, so pending work runs before the
        // first check. Each failed round adds a 10 ms real sleep for IO threads.
        for (int i = 0; i < 1000; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Turns the interrupt into an AssertionError, so callers need no throws clause.
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** A suspend call made from a test. */
    public interface Block {
        /**
         * The continuation is typed Object so any suspend call's result fits.
         */
        Object run(CoroutineScope scope, Continuation<Object> continuation);
    }

    @SuppressWarnings("unchecked")
    public static <T> T await(Block block) {
        try {
            // The result is cast to whatever T the caller expects; a mismatch shows up as a
            // ClassCastException at the caller.
            return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.run(scope, (Continuation<Object>) c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    public static PlaybackController player(MainActivity activity) {
        return (PlaybackController) activity.getViewModel().playerRepository;
    }

    public static SoundRepository moods(MainActivity activity) {
        return (SoundRepository) ((MainViewModel) activity.getViewModel()).moodRepository;
    }

    public static CustomMoodList storedMoods(MainActivity activity) {
        return await((scope, c) -> FlowKt.first(DataFlowsKt.getCustomMoodsStore(activity).getData(), c));
    }

    /** Saves a custom mood the way the save dialog's task does (SoundRepository.saveMood). */
    public static String save(MainActivity activity, String cover, String name, java.util.Map<String, Float> sounds) {
        // The runBlocking scope is passed on as the scope saveMood receives.
        return await((scope, c) -> moods(activity).saveMood(scope, cover, name, sounds, c));
    }

    /** Selects a page with its bottom-navigation item and returns that page's fragment. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F page(MainActivity activity, int position, Class<F> type) {
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        // Chooses the item by menu position; getItem fails for a position outside the menu.
        navigation.setSelectedItemId(navigation.getMenu().getItem(position).getItemId());
        idle();
        // Returns the first attached fragment of the wanted type.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (F) fragment;
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The titles of a mood list's laid-out cards, in order. */
    public static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Only laid-out children are read, so cards scrolled out of view are not listed.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    /** The card titled so in a mood list. */
    public static View card(RecyclerView list, String title) {
        // Child index equals list index because both walk the same children; the first card with
        // that title is used.
        int index = titles(list).indexOf(title);
        if (index < 0) {
            throw new AssertionError(title + " not in " + titles(list));
        }
        return list.getChildAt(index);
    }

    public static TextView barLabel(MainActivity activity) {
        // The bar fragment is found by its container id.
        SoundPlaybackControllerFragment bar = (SoundPlaybackControllerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return bar.viewBinding.title;
    }
}
