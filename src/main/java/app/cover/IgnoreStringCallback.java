package app.cover;

/** Cover selection callback that does nothing. */
public final class IgnoreStringCallback implements y3.l {
    /**
     * Returns m3.k.a for any argument, including null.
     */
    @Override
    public final Object c(Object obj) {
        return m3.k.a;
    }
}
