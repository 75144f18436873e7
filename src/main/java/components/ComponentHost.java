package components;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stand-in (written new) for Hilt's GeneratedComponentManager under the name App, MainActivity and
 * the bedtime receiver use: a holder of a generated component (generatedComponent()). Hilt's
 * runtime (EntryPoints, the component managers) finds the component through it.
 */
public interface ComponentHost extends GeneratedComponentManager<Object> {
}
