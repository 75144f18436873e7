package shared;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function6;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Written new: the flow of kotlinx combine(flow1, ..., flow5, transform) over the given five flows
 * (count 5), in their order.
 */
public final class CombinedFlow implements Flow {
  public final Flow[] flows;
  public final int count;
  public final Function6 transform;

  public CombinedFlow(Flow[] flows, int count, Function6 transform) {
    this.flows = flows;
    this.count = count;
    this.transform = transform;
  }

  @Override
  public final Object collect(FlowCollector collector, Continuation continuation) {
    Flow[] f = this.flows;
    return FlowKt.combine(f[0], f[1], f[2], f[3], f[4], this.transform).collect(collector, continuation);
  }
}
