package components;

/**
 * Stands for Hilt's dagger.hilt.internal.GeneratedComponentManager (written new) under the name
 * the sounds page's fragments implement: Hilt's runtime (EntryPoints, the view-model factories)
 * finds their component through it.
 */
public interface GeneratedComponentManager extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
