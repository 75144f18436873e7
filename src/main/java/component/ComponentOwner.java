package component;

import dagger.hilt.internal.GeneratedComponentManager;

/** Stands for Hilt's GeneratedComponentManager (written new): an owner of a generated component. */
public interface ComponentOwner extends GeneratedComponentManager<Object> {
}
