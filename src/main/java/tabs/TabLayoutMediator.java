package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Stands for material's TabLayoutMediator (written new; the library class is final, so this wraps
 * one): attach() is the library's attach.
 */
public final class TabLayoutMediator {
    public final com.google.android.material.tabs.TabLayoutMediator mediator;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy strategy) {
        this.mediator = new com.google.android.material.tabs.TabLayoutMediator(tabLayout, viewPager, strategy);
    }

    public void attach() {
        this.mediator.attach();
    }
}
