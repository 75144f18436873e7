package flows;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/** Stands for kotlinx MutableStateFlow (written new): hands everything on to the library's one. */
public class MutableState extends SharedState implements MutableStateFlow<Object> {
  public final MutableStateFlow<Object> mutableFlow;

  public MutableState(MutableStateFlow<Object> flow) {
    super(flow);
    this.mutableFlow = flow;
  }

  @Override
  public void setValue(Object value) {
    this.mutableFlow.setValue(value);
  }

  @Override
  public boolean compareAndSet(Object expect, Object update) {
    return this.mutableFlow.compareAndSet(expect, update);
  }

  @Override
  public Object emit(Object value, Continuation continuation) {
    return this.mutableFlow.emit(value, continuation);
  }

  @Override
  public boolean tryEmit(Object value) {
    return this.mutableFlow.tryEmit(value);
  }

  @Override
  public StateFlow<Integer> getSubscriptionCount() {
    return this.mutableFlow.getSubscriptionCount();
  }

  @Override
  public void resetReplayCache() {
    this.mutableFlow.resetReplayCache();
  }
}
