package flows;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;

/** Static helper (written new): kotlinx MutableStateFlow(...) and stateIn(...). */
public final class Flows {
  private Flows() {
  }

  public static MutableState mutableStateOf(Object initial) {
    return new MutableState(StateFlowKt.MutableStateFlow(initial));
  }

  public static SharedState stateIn(Flow flow, CoroutineScope scope, SharingStarted started, Object initial) {
    return new SharedState(FlowKt.stateIn(flow, scope, started, initial));
  }
}
