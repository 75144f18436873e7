package util;

import androidx.media3.common.util.Util;

/** Stand-in for media3's Util: the SDK level it reports. */
public final class MediaUtil {
  public static final int SDK_INT = Util.SDK_INT;

  private MediaUtil() {}
}
