package support;

import android.app.Activity;

import androidx.core.splashscreen.SplashScreen;

/**
 * The splash-screen helper MainActivity installs in onCreate, under the name the activity uses:
 * apply installs androidx.core.splashscreen's SplashScreen and setListener hands the
 * keep-on-screen condition on to it.
 */
public class EdgeToEdgeHelper {
    /** Asked while the splash would stay on screen; true keeps it. */
    public interface KeepCondition extends SplashScreen.KeepOnScreenCondition {
    }

    public final Activity activity;
    public SplashScreen splashScreen;

    public EdgeToEdgeHelper(Activity activity) {
        this.activity = activity;
    }

    public void apply() {
        splashScreen = SplashScreen.installSplashScreen(activity);
    }

    public void setListener(KeepCondition condition) {
        splashScreen.setKeepOnScreenCondition(condition);
    }
}
