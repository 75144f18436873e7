package app.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.mixer.CategoryFragment;
import app.mixer.SoundTab;
import app.mixer.SoundTabsFragment;

import java.util.Collections;
import java.util.List;

/**
 * The Sounds page's pager adapter: one CategoryFragment per SoundTab in tabs (filled by the tab
 * loader), given the tab's id as its "category_id" argument.
 */
public final class SoundTabsAdapter extends FragmentStateAdapter {
    /** The Sounds page's tabs; empty until the tab loader fills it. */
    public List<SoundTab> tabs = Collections.emptyList();

    public SoundTabsAdapter(Fragment fragment, SoundTabsFragment soundTabsFragment) {
        super(fragment);
    }

    @Override
    public final int getItemCount() {
        return tabs.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle arguments = new Bundle();
        arguments.putString("category_id", tabs.get(position).id);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** A page is known by its tab's id, so a changed tab list gets new pages. */
    @Override
    public final long getItemId(int position) {
        return tabs.get(position).id.hashCode();
    }

    @Override
    public final boolean containsItem(long itemId) {
        for (SoundTab tab : tabs) {
            if (tab.id.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }
}
