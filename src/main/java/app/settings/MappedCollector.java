/*
 * Maps each upstream value through transform and forwards the result only when it differs from the
 * value forwarded just before it. MappedFlow makes one collector per collect call, so last belongs
 * to a single collection. emit first picks the continuation class for kind, reusing the one passed
 * in when it is a resumption. It then runs step 0 (map, compare, forward) or step 1 (the forward
 * finished after suspending). For example, if states map to phases P, P, Q, downstream receives P
 * and then Q.
 */
package app.settings;

import app.main.MappedKind0Continuation;
import app.main.MappedKind1Continuation;
import app.main.MappedKind2Continuation;
import app.main.MappedKind3Continuation;
import app.main.MappedKind4Continuation;
import app.main.MappedKind5Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A collector that maps each value through transform and emits it downstream unless it equals the
 * value emitted before (MappedFlow). Kind k resumes emit through app.main.MappedKind{k}Continuation.
 * Kind 0 is the player's phase events (PlaybackController.events).
 */
public final class MappedCollector implements FlowCollector {
   /**
    * A private sentinel that equals nothing transform can return. The first value is therefore
    * always forwarded, even a null.
    */
   private static final Object NONE = new Object();
   public final FlowCollector downstream;
   public final Function1 transform;
   public final int kind;
   /**
    * Written only inside emit. Under the Flow contract, upstream calls emit one value at a time,
    * so updates to last do not overlap.
    */
   public Object last = NONE;

   public MappedCollector(FlowCollector downstream, Function1 transform, int kind) {
      this.downstream = downstream;
      this.transform = transform;
      this.kind = kind;
   }

   @Override
   public final Object emit(Object value, Continuation completion) {
      Continuation continuation;
      Object result;
      int label;
      switch (this.kind) {
      case 0: {
         // A completion of this kind's class with the sign bit of label set is this same emit
         // being resumed. The bit is cleared and the saved result and label are read back. Any
         // other completion gets a fresh holder that wraps it. The label is then set to 1 so that
         // a later resume lands in case 1.
         MappedKind0Continuation state = completion instanceof MappedKind0Continuation && (((MappedKind0Continuation) completion).label & Integer.MIN_VALUE) != 0 ? (MappedKind0Continuation) completion : null;
         if (state != null) state.label -= Integer.MIN_VALUE; else state = new MappedKind0Continuation(this, completion);
         result = state.result; label = state.label; state.label = 1; continuation = state;
         break;
      }
      case 1: {
         MappedKind1Continuation state = completion instanceof MappedKind1Continuation && (((MappedKind1Continuation) completion).label & Integer.MIN_VALUE) != 0 ? (MappedKind1Continuation) completion : null;
         if (state != null) state.label -= Integer.MIN_VALUE; else state = new MappedKind1Continuation(this, completion);
         result = state.result; label = state.label; state.label = 1; continuation = state;
         break;
      }
      case 2: {
         MappedKind2Continuation state = completion instanceof MappedKind2Continuation && (((MappedKind2Continuation) completion).label & Integer.MIN_VALUE) != 0 ? (MappedKind2Continuation) completion : null;
         if (state != null) state.label -= Integer.MIN_VALUE; else state = new MappedKind2Continuation(this, completion);
         result = state.result; label = state.label; state.label = 1; continuation = state;
         break;
      }
      case 3: {
         MappedKind3Continuation state = completion instanceof MappedKind3Continuation && (((MappedKind3Continuation) completion).label & Integer.MIN_VALUE) != 0 ? (MappedKind3Continuation) completion : null;
         if (state != null) state.label -= Integer.MIN_VALUE; else state = new MappedKind3Continuation(this, completion);
         result = state.result; label = state.label; state.label = 1; continuation = state;
         break;
      }
      case 4: {
         MappedKind4Continuation state = completion instanceof MappedKind4Continuation && (((MappedKind4Continuation) completion).label & Integer.MIN_VALUE) != 0 ? (MappedKind4Continuation) completion : null;
         if (state != null) state.label -= Integer.MIN_VALUE; else state = new MappedKind4Continuation(this, completion);
         result = state.result; label = state.label; state.label = 1; continuation = state;
         break;
      }
      default: {
         MappedKind5Continuation state = completion instanceof MappedKind5Continuation && (((MappedKind5Continuation) completion).label & Integer.MIN_VALUE) != 0 ? (MappedKind5Continuation) completion : null;
         if (state != null) state.label -= Integer.MIN_VALUE; else state = new MappedKind5Continuation(this, completion);
         result = state.result; label = state.label; state.label = 1; continuation = state;
         break;
      }
      }
      // Label 0 is a first entry. Label 1 means the downstream emit suspended and has now
      // completed.
      switch (label) {
      case 0: {
         ResultKt.throwOnFailure(result);
         Object mapped = this.transform.invoke(value);
         // areEqual is null-safe and uses equals. Only the immediately preceding forwarded value
         // is compared, so a value that returns after a different one is forwarded again.
         if (kotlin.jvm.internal.Intrinsics.areEqual(mapped, this.last)) {
            return Unit.INSTANCE;
         }
         // last changes before the downstream call. If downstream throws, the value still counts
         // as forwarded.
         this.last = mapped;
         // When downstream suspends, the marker goes up to the caller. Resuming the continuation
         // later re-enters emit at label 1.
         if (this.downstream.emit(mapped, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
         }
         return Unit.INSTANCE;
      }
      case 1:
         // Rethrows a failure delivered on resumption; otherwise the emit is done.
         ResultKt.throwOnFailure(result);
         return Unit.INSTANCE;
      default:
         // Reached only with a label this collector never sets.
         throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
   }
}
