package lazy;

import kotlin.LazyThreadSafetyMode;

/**
 * Stands for kotlin.LazyThreadSafetyMode (written new; an enum cannot be extended) under the name
 * the playback bar uses: each constant carries the library's mode.
 */
public enum LazyMode {
    SYNCHRONIZED(LazyThreadSafetyMode.SYNCHRONIZED),
    PUBLICATION(LazyThreadSafetyMode.PUBLICATION),
    NONE(LazyThreadSafetyMode.NONE);

    public final LazyThreadSafetyMode mode;

    LazyMode(LazyThreadSafetyMode mode) {
        this.mode = mode;
    }
}
