package common;

import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of layout_sound_tabs (written new): the category tabs over their pager.
 */
public final class SoundTabsBinding {
    public final LinearLayout root;
    public final TabLayout soundTabs;
    public final ViewPager2 viewPager;

    public SoundTabsBinding(LinearLayout root, TabLayout soundTabs, ViewPager2 viewPager) {
        this.root = root;
        this.soundTabs = soundTabs;
        this.viewPager = viewPager;
    }
}
