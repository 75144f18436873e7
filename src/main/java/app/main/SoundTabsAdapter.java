package app.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.mixer.CategoryFragment;
import app.mixer.SoundTab;
import app.mixer.SoundTabsFragment;

import com.qualera.pelbenor.presentation.feature.main.MainActivity;

import java.util.Collections;
import java.util.List;

/**
 * Pager adapter (written new) under the name both pagers use.
 * Made with the activity it is MainActivity's pager: the four pages of MainActivity.callbackLazy
 * (CallbackProvider kind 1), in that order.
 * Made with a fragment it is the Sounds page's pager: one CategoryFragment per SoundTab in tabs
 * (filled by the tab loader), given the tab's id as its "category_id" argument.
 */
public final class SoundTabsAdapter extends FragmentStateAdapter {
    public final MainActivity activity;
    /** The Sounds page's tabs; empty until the tab loader fills it. */
    public List<SoundTab> tabs = Collections.emptyList();

    public SoundTabsAdapter(MainActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public SoundTabsAdapter(Fragment fragment, SoundTabsFragment soundTabsFragment) {
        super(fragment);
        this.activity = null;
    }

    @SuppressWarnings("unchecked")
    private List<Fragment> pages() {
        return (List<Fragment>) activity.callbackLazy.getValue();
    }

    @Override
    public final int getItemCount() {
        return activity != null ? pages().size() : tabs.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        if (activity != null) {
            return pages().get(position);
        }
        CategoryFragment fragment = new CategoryFragment();
        Bundle arguments = new Bundle();
        arguments.putString("category_id", tabs.get(position).id);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** On the Sounds page a page is known by its tab's id, so a changed tab list gets new pages. */
    @Override
    public final long getItemId(int position) {
        return activity != null ? super.getItemId(position) : tabs.get(position).id.hashCode();
    }

    @Override
    public final boolean containsItem(long itemId) {
        if (activity != null) {
            return super.containsItem(itemId);
        }
        for (SoundTab tab : tabs) {
            if (tab.id.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }
}
