package app.ui.screen;

import g0.v_2;

import app.ui.MoodListFragment;
import app.mixer.SoundTabsFragment;
import app.cover.CoverListFragment;

import com.qualera.pelbenor.presentation.feature.main.MainActivity;

/**
 * kind 0 returns m3.k.a; every other kind builds a list of the four page fragments.
 */
public final class CallbackProvider implements y3.a_2 {

    public final int kind;

    public CallbackProvider(int i) {
        this.kind=i;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return m3.k.a;
            default:
                // reads MainActivity's static state before the pages are built
                int defaultValue = MainActivity.DEFAULT_VALUE;
                // Every call creates four new fragment instances, always in this order.
                return n3.k.X(new v_2[]{new MoodListFragment(), new SoundTabsFragment(), new CoverListFragment(), new SettingsFragment()});
        }

    }
}
