package savedstate;

import androidx.savedstate.SavedStateRegistry;

/**
 * Stand-in (written new) for androidx.savedstate.SavedStateRegistry (a final class), as the
 * compiled code names it: registerProvider hands on to registerSavedStateProvider.
 */
public final class StateRegistry {
    public final SavedStateRegistry registry;

    public StateRegistry(SavedStateRegistry registry) {
        this.registry = registry;
    }

    public final void registerProvider(String key, SavedStateRegistry.SavedStateProvider provider) {
        registry.registerSavedStateProvider(key, provider);
    }
}
