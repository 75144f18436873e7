package ext;

/** Static helper: a long's hash code. */
public final class Extensions {
  private Extensions() {
  }

  public static int hashLong(long value) {
    return Long.hashCode(value);
  }
}
