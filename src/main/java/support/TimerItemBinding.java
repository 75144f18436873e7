package support;

/**
 * Stand-in (written new) for the pair of parts of Hilt's view-model factory (its
 * DefaultViewModelFactories.InternalFactoryFactory, whose constructor is package-private), under
 * the name MainActivity reads it: first the view-model keys (Map of class to Boolean), second the
 * view-model component builder, itself held in a pair of this kind (in its first).
 */
public final class TimerItemBinding {
    public final Object first;
    public final Object second;

    public TimerItemBinding(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
