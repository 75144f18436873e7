package app.util;

/** WorkManager's log tags under the name WorkTags uses: hands on to androidx.work.Logger. */
public final class LogUtil {
    private LogUtil() {
    }

    public static String tagWithPrefix(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }
}
