package app.util;

/**
 * Stand-in for WorkManager's Logger.tagWithPrefix (androidx.work is not served here): "WM-" and
 * the tag, cut so that the whole stays within Android's 23-character log tag limit.
 */
public final class LogUtil {
    private static final String TAG_PREFIX = "WM-";
    private static final int MAX_TAG_LENGTH = 23;
    private static final int MAX_PREFIXED_TAG_LENGTH = MAX_TAG_LENGTH - TAG_PREFIX.length();

    private LogUtil() {
    }

    public static String tagWithPrefix(String tag) {
        StringBuilder withPrefix = new StringBuilder(MAX_TAG_LENGTH);
        withPrefix.append(TAG_PREFIX);
        if (tag.length() >= MAX_PREFIXED_TAG_LENGTH) {
            withPrefix.append(tag.substring(0, MAX_PREFIXED_TAG_LENGTH));
        } else {
            withPrefix.append(tag);
        }
        return withPrefix.toString();
    }
}
