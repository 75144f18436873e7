package app.ui.screen;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's GeneratedComponentManager in the compiled form the settings fragments implement (written
 * new, as app.settings.CompiledForm does for the function types): c() is generatedComponent().
 */
public interface CompiledComponentManager extends GeneratedComponentManager<Object> {
    Object c();

    @Override
    default Object generatedComponent() {
        return c();
    }
}
