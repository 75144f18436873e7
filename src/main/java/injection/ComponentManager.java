package injection;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stand-in (written new) for Hilt's ApplicationComponentManager under the name App uses: made with
 * a ComponentSupplier it is the app's component manager, handed on to the Hilt runtime
 * (ApplicationComponentManager is final, so this wraps it).
 */
public final class ComponentManager implements GeneratedComponentManager<Object> {
    private final GeneratedComponentManager<Object> manager;

    public ComponentManager(ComponentSupplier componentCreator) {
        this.manager = new ApplicationComponentManager(componentCreator);
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }
}
