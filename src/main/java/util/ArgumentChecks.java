package util;

import androidx.media3.common.util.Assertions;

/** Stand-in for media3's argument check: hands on to Assertions.checkArgument. */
public final class ArgumentChecks {
  private ArgumentChecks() {}

  /** Throws IllegalArgumentException when expression is false. */
  public static void require(boolean expression) {
    Assertions.checkArgument(expression);
  }
}
