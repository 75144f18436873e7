/*
 * Forwards tab selection changes to SoundTabsFragment.updateTabSelection, marking a tab's label
 * and indicator as selected or unselected.
 */
package app.mixer;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final SoundTabsFragment owner;

    public TabSelectionListener(SoundTabsFragment soundTabsFragment) {
        this.owner = soundTabsFragment;
    }

    @Override // TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
        SoundTabsFragment.updateTabSelection(this.owner, tab, false);
    }

    @Override // TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        SoundTabsFragment.updateTabSelection(this.owner, tab, true);
    }

    @Override // TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
        // Reselecting an already selected tab changes nothing; only the null check runs, and
        // onTabUnselected has no such check.
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
