/*
 * Holds the main layout's views, handed in through the constructor, so the activity reaches them
 * without repeated lookups; getRoot gives the layout's top view, as ViewBinding requires.
 */
package com.qualera.pelbenor.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of the main layout (activity_main). playbackController is the container of the
 * playback bar fragment, shown while sounds play.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView navigationView;
    public final FragmentContainerView playbackController;
    public final ViewPager2 pager;

    /**
     * Each view is stored as given; the constructor checks none of them for null.
     */
    public ActivityMainBinding(ConstraintLayout root, BottomNavigationView navigationView,
            FragmentContainerView playbackController, ViewPager2 pager) {
        this.root = root;
        this.navigationView = navigationView;
        this.playbackController = playbackController;
        this.pager = pager;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }
}
