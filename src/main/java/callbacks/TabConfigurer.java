package callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.qualera.pelbenor.R;

import app.main.SoundTabsAdapter;
import app.mixer.SoundTab;
import app.mixer.SoundTabsFragment;

/**
 * The tab configurer of the Sounds page (kind 7): each tab gets the custom view
 * item_sound_tab with its category's name as label, and the first tab starts selected.
 */
public final class TabConfigurer implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final SoundTabsFragment fragment;

    public TabConfigurer(int kind, SoundTabsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        ViewPager2 viewPager = fragment._binding.viewPager;
        SoundTab soundTab = ((SoundTabsAdapter) viewPager.getAdapter()).tabs.get(position);
        tab.setCustomView(R.layout.item_sound_tab);
        View customView = tab.getCustomView();
        TextView label = customView.findViewById(R.id.label);
        label.setText(soundTab.name.asString(customView.getContext()));
        boolean selected = position == viewPager.getCurrentItem();
        label.setSelected(selected);
        customView.findViewById(R.id.indicator).setSelected(selected);
    }
}
