/*
 * Holds the views of the sound tabs layout in final fields set once by the constructor, so callers
 * reach the tabs and their pager without looking either up.
 */
package common;

import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of layout_sound_tabs: the category tabs over their pager.
 */
public final class LayoutSoundTabsBinding {
    public final LinearLayout root;
    public final TabLayout soundTabs;
    public final ViewPager2 viewPager;

    public LayoutSoundTabsBinding(LinearLayout root, TabLayout soundTabs, ViewPager2 viewPager) {
        this.root = root;
        this.soundTabs = soundTabs;
        this.viewPager = viewPager;
    }
}
