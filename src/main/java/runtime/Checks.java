package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Static helper (written new): hands the null and equality checks on to kotlin's Intrinsics. */
public final class Checks {
  private Checks() {
  }

  public static void checkParameter(Object value, String name) {
    Intrinsics.checkNotNullParameter(value, name);
  }

  public static void checkExpression(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static boolean areEqual(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }

  public static void throwUninitialized(String propertyName) {
    Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }
}
