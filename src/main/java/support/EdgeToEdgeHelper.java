package support;

import android.app.Activity;

/**
 * Stand-in (written new) for the splash-screen compat helper MainActivity installs in onCreate
 * (install, then a keep-on-screen condition). That library is not part of this build, so the
 * platform's own starting window shows and goes as usual: install does nothing and the condition
 * is kept but never asked.
 */
public class EdgeToEdgeHelper {
    /** Asked while the splash would stay on screen; true keeps it. */
    public interface KeepCondition {
        boolean shouldKeepOnScreen();
    }

    public final Activity activity;
    public KeepCondition condition;

    public EdgeToEdgeHelper(Activity activity) {
        this.activity = activity;
    }

    public void apply() {
    }

    public void setListener(KeepCondition condition) {
        this.condition = condition;
    }
}
