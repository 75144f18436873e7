package listeners;

import android.view.Menu;
import android.view.MenuItem;

import androidx.core.splashscreen.SplashScreen;

import com.google.android.material.navigation.NavigationBarView;
import com.qualera.pelbenor.databinding.ActivityMainBinding;

/**
 * MainActivity's listeners, chosen by kind.
 * kind 5: the splash keep-on-screen condition; nothing holds the splash, so it is never kept.
 * kind 6: the bottom navigation; the selected item shows the pager page at the item's place in the
 * menu (the menu lists the items in the order of the pages), without scrolling through the others.
 */
public final class MainScreenListener implements NavigationBarView.OnItemSelectedListener, SplashScreen.KeepOnScreenCondition {
    public final int kind;
    public final Object target;

    public MainScreenListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean shouldKeepOnScreen() {
        return false;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        ActivityMainBinding binding = (ActivityMainBinding) this.target;
        Menu menu = binding.navigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == item.getItemId()) {
                binding.pager.setCurrentItem(i, false);
                return true;
            }
        }
        return false;
    }
}
