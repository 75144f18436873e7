package injection;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stand-in for Hilt's FragmentComponentManager under the name the playback bar uses: made with a
 * fragment, it hands on to that fragment's FragmentComponentManager.
 */
public final class ComponentManager implements GeneratedComponentManager<Object> {
    private final GeneratedComponentManager<Object> manager;

    public ComponentManager(Fragment fragment) {
        this.manager = new FragmentComponentManager(fragment);
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }

    /** The activity behind a (possibly wrapped) context (FragmentComponentManager.findActivity). */
    public static Context findActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
