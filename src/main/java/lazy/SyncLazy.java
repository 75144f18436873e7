package lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in (written new) for Kotlin's synchronized lazy (SynchronizedLazyImpl is internal) under
 * the name MainActivity uses: the value is made once, on the first getValue(), by
 * LazyKt.lazy(initializer).
 */
public final class SyncLazy<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public SyncLazy(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
