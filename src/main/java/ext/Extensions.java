package ext;

import androidx.lifecycle.LifecycleOwner;

import app.util.FlowExtensions;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

/** Static helper (written new): lifecycle-scoped collection and a long's hash code. */
public final class Extensions {
  private Extensions() {
  }

  /** Runs the block while the owner is started (repeatOnLifecycle(STARTED) in its lifecycle scope). */
  public static Job launchInLifecycle(LifecycleOwner owner, Function2 block) {
    return FlowExtensions.observe(owner, block);
  }

  public static int hashLong(long value) {
    return Long.hashCode(value);
  }
}
