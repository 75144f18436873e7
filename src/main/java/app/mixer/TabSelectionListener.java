package app.mixer;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectionListener implements tabs.OnTabSelectedListener {
    public final SoundTabsFragment owner;

    public TabSelectionListener(SoundTabsFragment soundTabsFragment) {
        this.owner = soundTabsFragment;
    }

    @Override // tabs.OnTabSelectedListener
    public final void onTabUnselected(tabs.Tab tab) {
        // Clears the selected state on the tab's label and indicator.
        SoundTabsFragment.updateTabSelection(this.owner, tab, false);
    }

    @Override // tabs.OnTabSelectedListener
    public final void onTabSelected(tabs.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        SoundTabsFragment.updateTabSelection(this.owner, tab, true);
    }

    @Override // tabs.OnTabSelectedListener
    public final void onTabReselected(tabs.Tab tab) {
        // Reselecting a tab changes nothing beyond this null check.
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
