package lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Stands for kotlin.Lazy (written new) under the name the playback bar uses (the value of
 * util.Utils.lazyOf(LazyMode, ...)): the value is made on the first getValue() by
 * LazyKt.lazy(mode, initializer).
 */
public final class LazyValue<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public LazyValue(LazyMode mode, Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(mode.mode, initializer);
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
