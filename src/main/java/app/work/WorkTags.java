/*
 * Holds one WorkManager log tag, built once by Logger.tagWithPrefix.
 */
package app.work;

import androidx.work.Logger;

public abstract class WorkTags {
    public static final String TAG;

    static {
        String s = Logger.tagWithPrefix("ConstraintTrkngWrkr");
        TAG = s;
    }
}
