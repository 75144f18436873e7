package app.recycler;

import java.util.concurrent.Executor;

/**
 * The shared background executor of the list differs (written new), created once under the lock.
 */
public final class DiffExecutors {
    public static final Object lock = new Object();
    public static Executor executor;

    private DiffExecutors() {
    }
}
