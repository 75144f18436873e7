package shared;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Written new. In MoodViewModel: the flow that combines two flows through a suspend transform
 * (kotlinx combine(flow, flow2, transform)).
 */
public final class ThemeRowBinding implements Flow {
  public final Flow first;
  public final Flow second;
  public final Function3 transform;
  public final int kind;

  public ThemeRowBinding(Flow first, Flow second, Function3 transform, int kind) {
    this.first = first;
    this.second = second;
    this.transform = transform;
    this.kind = kind;
  }

  @Override
  public final Object collect(FlowCollector collector, Continuation continuation) {
    return FlowKt.combine(this.first, this.second, this.transform).collect(collector, continuation);
  }
}
