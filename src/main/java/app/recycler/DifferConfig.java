package app.recycler;

import java.util.ArrayList;
import java.util.List;

import app.diff.DiffCallback;

/**
 * A list differ's set-up (written new): the item callback, the shared background executor and the
 * list listeners.
 */
public final class DifferConfig {
    public final DiffCallback callback;
    public final List<Object> listeners = new ArrayList<>();

    public DifferConfig(DiffCallback callback) {
        this.callback = callback;
    }
}
