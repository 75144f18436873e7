package tabs;

import com.google.android.material.tabs.TabLayout;

/**
 * Stands for material's TabLayout.OnTabSelectedListener (written new): the library's callbacks
 * hand each tab on, as a tabs.Tab, to the methods the implementing class declares.
 */
public interface OnTabSelectedListener extends TabLayout.OnTabSelectedListener {
    void onTabSelected(Tab tab);

    void onTabUnselected(Tab tab);

    void onTabReselected(Tab tab);

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        onTabSelected(new Tab(tab));
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
        onTabUnselected(new Tab(tab));
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
        onTabReselected(new Tab(tab));
    }
}
