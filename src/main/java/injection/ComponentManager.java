package injection;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stand-in (written new) for Hilt's component managers under the one name the compiled code uses:
 * made with a ComponentSupplier it is the app's ApplicationComponentManager (App), made with a
 * fragment it is that fragment's FragmentComponentManager. Both are handed on to the Hilt runtime
 * (ApplicationComponentManager is final, so this wraps it).
 */
public final class ComponentManager implements GeneratedComponentManager<Object> {
    private final GeneratedComponentManager<Object> manager;

    public ComponentManager(ComponentSupplier componentCreator) {
        this.manager = new ApplicationComponentManager(componentCreator);
    }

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
