package app.flow;

import kotlinx.coroutines.flow.SharingStarted;

/**
 * Stand-in (written new): the sharing policy of the view models' stateIn, handed on to
 * SharingStarted.WhileSubscribed(5000).
 */
public final class SharingStarts {
    private SharingStarts() {
    }

    public static SharingStarted defaultStart() {
        return SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
    }
}
