package flows;

import kotlinx.coroutines.flow.SharingStarted;

/** Static helper (written new): kotlinx SharingStarted.Eagerly and WhileSubscribed(). */
public final class StartPolicy {
  public static final SharingStarted eagerly = SharingStarted.Companion.getEagerly();

  private StartPolicy() {
  }

  public static SharingStarted whileSubscribed() {
    return SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);
  }
}
