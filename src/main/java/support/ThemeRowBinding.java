package support;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of the main layout (activity_main), written new under the name MainActivity uses.
 * playbackController is the container of the playback bar fragment, shown while sounds play.
 */
public final class ThemeRowBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView navigationView;
    public final FragmentContainerView playbackController;
    public final ViewPager2 pager;
    /** The bottom navigation again, under the field name MainStateObserver's compiled code reads. */
    public final BottomNavigationView p;

    /** kind is the binding's number in the compiled code; only the main layout's (4) is made here. */
    public ThemeRowBinding(ConstraintLayout root, BottomNavigationView navigationView,
            FragmentContainerView playbackController, ViewPager2 pager, int kind) {
        this.root = root;
        this.navigationView = navigationView;
        this.playbackController = playbackController;
        this.pager = pager;
        this.p = navigationView;
    }

    public final View getRoot() {
        return root;
    }
}
