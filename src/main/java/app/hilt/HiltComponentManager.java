package app.hilt;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Stands for Hilt's FragmentComponentManager (written new): the library class under the name the
 * mixer dialogs use (findActivity is inherited).
 */
public class HiltComponentManager extends FragmentComponentManager {
    public HiltComponentManager(Fragment fragment) {
        super(fragment);
    }
}
