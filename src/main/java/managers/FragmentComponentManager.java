package managers;

import androidx.fragment.app.Fragment;

/**
 * Stands for Hilt's dagger.hilt.android.internal.managers.FragmentComponentManager (written new):
 * the library class under the name the sounds page's fragments use (findActivity is inherited).
 */
public class FragmentComponentManager extends dagger.hilt.android.internal.managers.FragmentComponentManager {
    public FragmentComponentManager(Fragment fragment) {
        super(fragment);
    }
}
