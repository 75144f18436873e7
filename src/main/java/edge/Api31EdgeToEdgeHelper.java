package edge;

import android.app.Activity;

import support.EdgeToEdgeHelper;

/**
 * Stand-in (written new) for the API 31+ variant of the splash-screen compat helper; see
 * support.EdgeToEdgeHelper. On API 31+ the platform splash screen shows by itself.
 */
public final class Api31EdgeToEdgeHelper extends EdgeToEdgeHelper {
    public Api31EdgeToEdgeHelper(Activity activity) {
        super(activity);
    }
}
