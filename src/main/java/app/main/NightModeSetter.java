/*
 * A single shared collector that turns each AppTheme value into an AppCompat default night mode.
 * Ordinal 0 maps to following the system, 1 to light and 2 to dark. A null value, such as the
 * initial value of MainViewModel.appThemeFlow, changes nothing. Any other ordinal throws
 * NoWhenBranchMatchedException.
 */
package app.main;

import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import app.theme.AppTheme;

import java.lang.ref.WeakReference;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Applies the chosen theme as the default night mode of all live delegates. */
public final class NightModeSetter implements FlowCollector<Object> {
    public static final NightModeSetter INSTANCE = new NightModeSetter();

    @Override
    public final Object emit(Object obj, Continuation completion) {
        AppTheme appTheme = (AppTheme) obj;
        if (appTheme != null) {
            int ordinal = appTheme.ordinal();
            int mode;
            if (ordinal == 0) {
                mode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
            } else if (ordinal == 1) {
                mode = AppCompatDelegate.MODE_NIGHT_NO;
            } else if (ordinal == 2) {
                mode = AppCompatDelegate.MODE_NIGHT_YES;
            } else {
                // This stops a new AppTheme constant from passing through silently without a mode
                // of its own.
                throw new NoWhenBranchMatchedException();
            }
            AppCompatDelegate.setDefaultNightMode(mode);
        }
        return Unit.INSTANCE;
    }
}
