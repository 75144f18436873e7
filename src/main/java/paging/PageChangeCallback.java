package paging;

import android.view.Menu;

import androidx.viewpager2.widget.ViewPager2;

import com.qualera.pelbenor.presentation.feature.main.MainActivity;

/**
 * MainActivity's pager callback (kind 2): the page shown checks its item in the
 * bottom navigation, so the two agree when the page changes from code.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final MainActivity activity;

    public PageChangeCallback(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        Menu menu = activity.binding.navigationView.getMenu();
        menu.getItem(position).setChecked(true);
    }
}
