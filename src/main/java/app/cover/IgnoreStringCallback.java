package app.cover;

/** Cover selection callback that does nothing. */
public final class IgnoreStringCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Returns m3.k.a for any argument, including null.
     */
    @Override
    public final Object invoke(Object obj) {
        return kotlin.Unit.INSTANCE;
    }
}
