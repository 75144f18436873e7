package app.cover;

import app.settings.CompiledForm;

/** Cover selection callback that does nothing. */
public final class IgnoreStringCallback implements CompiledForm.Fn1 {
    /**
     * Returns m3.k.a for any argument, including null.
     */
    @Override
    public final Object c(Object obj) {
        return kotlin.Unit.INSTANCE;
    }
}
