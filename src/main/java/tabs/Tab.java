package tabs;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Stands for material's TabLayout.Tab (written new; TabLayout makes its own tabs, so this wraps
 * one): customView is the tab's custom view when the tab reaches a listener.
 */
public final class Tab {
    public final TabLayout.Tab tab;
    public final View customView;

    public Tab(TabLayout.Tab tab) {
        this.tab = tab;
        this.customView = tab.getCustomView();
    }
}
