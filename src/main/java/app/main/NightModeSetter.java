package app.main;

import android.util.Log;

import app.model.AppTheme;

import java.lang.ref.WeakReference;

/** Applies the chosen theme as the default night mode of all live delegates. */
public final class NightModeSetter implements M3.f_2 {
    public static final NightModeSetter INSTANCE = new NightModeSetter();

    /**
     * Only a non-null theme changes anything; null falls through to the plain return value.
     */
    @Override
    public final Object a(Object obj, p3.d_2 d_2Var) {
        AppTheme appTheme = (AppTheme) obj;
        if (appTheme != null) {
            // The mapping uses the enum's declaration order, so reordering AppTheme changes the
            // mode, and an unmapped new constant throws.
            int ordinal = appTheme.ordinal();
            int mode;
            if (ordinal == 0) {
                mode = -1;
            } else if (ordinal == 1) {
                mode = 1;
            } else if (ordinal == 2) {
                mode = 2;
            } else {
                throw new J3.t_2();
            }
            T1.n_2 ignored = j.m_2.o_3;
            if (mode == -1 || mode == 0 || mode == 1 || mode == 2 || mode == 3) {
                // Delegates are updated only when the mode actually changes.
                if (j.m_2.p != mode) {
                    j.m_2.p = mode;
                    // Delegates are held weakly; those already collected come back as null and are
                    // skipped.
                    synchronized (j.m_2.v) {
                        t.e_2 e_2Var = j.m_2.u;
                        e_2Var.getClass();
                        t.a_2 a_2Var = new t.a_2(e_2Var);
                        while (a_2Var.hasNext()) {
                            j.m_2 mVar = (j.m_2) ((WeakReference) a_2Var.next()).get();
                            if (mVar != null) {
                                ((j.y_2) mVar).m(true, true);
                            }
                        }
                    }
                }
            } else {
                Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode");
            }
        }
        return m3.k.a;
    }
}
