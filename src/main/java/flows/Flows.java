package flows;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Static helper (written new): kotlinx MutableStateFlow(...) and stateIn(...). */
public final class Flows {
  private Flows() {
  }

  public static MutableStateFlow mutableStateOf(Object initial) {
    return StateFlowKt.MutableStateFlow(initial);
  }

  public static StateFlow stateIn(Flow flow, CoroutineScope scope, SharingStarted started, Object initial) {
    return FlowKt.stateIn(flow, scope, started, initial);
  }
}
