package app.cover;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Cover selection callback that does nothing. */
public final class IgnoreStringCallback implements Function1 {
    /**
     * Returns Unit for any argument, including null.
     */
    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
