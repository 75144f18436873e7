/*
 * Checks how NightModeSetter maps each AppTheme to AppCompatDelegate's default night mode, read
 * back right after each emit.
 */
package app.main;

import androidx.appcompat.app.AppCompatDelegate;

import app.theme.AppTheme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The theme to the night mode NightModeSetter applies. */
@RunWith(RobolectricTestRunner.class)
public class SettingsThemeTest {
    private static int modeFor(AppTheme theme) {
        // emit gets no continuation and the mode is read straight after, so the test expects it to
        // apply without suspending.
        NightModeSetter.INSTANCE.emit(theme, null);
        return AppCompatDelegate.getDefaultNightMode();
    }

    @Test
    public void themeToNightMode() {
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, modeFor(AppTheme.Light));
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, modeFor(AppTheme.System));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, modeFor(AppTheme.Dark));
        // Settings not read yet (null) leave the mode as it is.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, modeFor(null));
        // Restores the follow-system mode so this global setting does not carry into other tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
