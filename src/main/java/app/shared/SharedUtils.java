package app.shared;

import kotlin.Triple;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stand-in (written new): a helper the mixer classes call under this name, handed on to kotlinx
 * combine.
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    /** combine(first, second, third) emitting the latest three values as a Triple. */
    public static Flow combine(Flow first, Flow second, Flow third) {
        return FlowKt.combine(first, second, third, (a, b, c, continuation) -> new Triple(a, b, c));
    }
}
