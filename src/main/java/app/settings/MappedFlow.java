/*
 * Wraps upstream so each collection runs through a fresh MappedCollector of kind. That collector
 * maps values with transform and drops any value equal to the one forwarded just before it.
 * Nothing runs until collect is called.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** upstream mapped through transform, each distinct value once (through MappedCollector of kind). */
public final class MappedFlow implements Flow {
   public final Flow upstream;
   public final Function1 transform;
   public final int kind;

   public MappedFlow(Flow upstream, Function1 transform, int kind) {
      this.upstream = upstream;
      this.transform = transform;
      this.kind = kind;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation completion) {
      return this.upstream.collect(new MappedCollector(collector, this.transform, this.kind), completion);
   }
}
