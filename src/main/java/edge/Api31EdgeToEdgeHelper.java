package edge;

import android.app.Activity;

import support.EdgeToEdgeHelper;

/**
 * The API 31+ form of support.EdgeToEdgeHelper, as MainActivity picks it; androidx.core's
 * SplashScreen chooses the platform splash screen on those versions by itself.
 */
public final class Api31EdgeToEdgeHelper extends EdgeToEdgeHelper {
    public Api31EdgeToEdgeHelper(Activity activity) {
        super(activity);
    }
}
