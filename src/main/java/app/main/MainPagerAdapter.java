/*
 * Serves ViewPager2 from the activity's lazily built page list, reading both the count and the
 * fragments from that one list.
 */
package app.main;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.qualera.pelbenor.presentation.feature.main.MainActivity;

import java.util.List;

/**
 * MainActivity's pager adapter: the four pages of MainActivity.callbackLazy (CallbackProvider
 * kind 1), in that order.
 */
public final class MainPagerAdapter extends FragmentStateAdapter {
    public final MainActivity activity;

    public MainPagerAdapter(MainActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    private List<Fragment> pages() {
        // The lazy value is read on every call, and the cast is unchecked, so a non-Fragment
        // element fails only when it is used.
        return (List<Fragment>) activity.callbackLazy.getValue();
    }

    @Override
    public final int getItemCount() {
        return pages().size();
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the list's existing instance for the position, and a position past the end
        // throws.
        return pages().get(position);
    }
}
