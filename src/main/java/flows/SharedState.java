package flows;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** Stands for kotlinx StateFlow (written new): hands everything on to the library's state flow. */
public class SharedState implements StateFlow<Object>, Stream {
  public final StateFlow<Object> flow;

  public SharedState(StateFlow<Object> flow) {
    this.flow = flow;
  }

  @Override
  public Object getValue() {
    return this.flow.getValue();
  }

  @Override
  public List<Object> getReplayCache() {
    return this.flow.getReplayCache();
  }

  @Override
  public Object collect(FlowCollector collector, Continuation continuation) {
    return this.flow.collect(collector, continuation);
  }
}
