package app.hilt;

/**
 * Stands for Hilt's dagger.hilt.internal.GeneratedComponentManager (written new) under the name
 * the mixer dialogs implement: Hilt's runtime finds their component through it.
 */
public interface ComponentManagerHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
