package lang;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in (written new): the Kotlin null checks that MainActivity, the playback bar and the
 * bedtime receiver call under this name, handed on to kotlin.jvm.internal.Intrinsics.
 */
public final class Checks {
    private Checks() {
    }

    /** Throws UninitializedPropertyAccessException for the lateinit property of this name. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
