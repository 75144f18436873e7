package app.ui.screen;

import androidx.fragment.app.Fragment;

import app.ui.MoodListFragment;
import app.mixer.SoundTabsFragment;
import app.cover.CoverListFragment;

import com.qualera.pelbenor.presentation.feature.main.MainActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 returns Unit; every other kind builds a list of the four page fragments.
 */
public final class CallbackProvider implements Function0 {

    public final int kind;

    public CallbackProvider(int kind) {
        this.kind=kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                // reads MainActivity's static state before the pages are built
                int defaultValue = MainActivity.DEFAULT_VALUE;
                // Every call creates four new fragment instances, always in this order.
                return CollectionsKt.listOf(new Fragment[]{new MoodListFragment(), new SoundTabsFragment(), new CoverListFragment(), new SettingsFragment()});
        }

    }
}
