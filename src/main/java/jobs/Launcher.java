package jobs;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Static helper (written new): kotlinx launch with its defaults, in launch$default's form (mask bit 1:
 * default context, bit 2: default start).
 */
public final class Launcher {
  private Launcher() {
  }

  public static RunningJob launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
    CoroutineContext usedContext = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
    CoroutineStart usedStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
    return new RunningJob(BuildersKt.launch(scope, usedContext, usedStart, block));
  }
}
