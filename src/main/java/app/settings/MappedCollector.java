package app.settings;

import app.main.SuspendStateA;
import app.main.SuspendStateB;
import app.main.SuspendStateC;
import app.main.SuspendStateD;
import app.main.SuspendStateY;
import app.main.SuspendStateZ;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A collector that maps each value through transform and emits it downstream unless it equals the
 * value emitted before (MappedFlow). Kinds 0 to 5 resume emit through app.main.SuspendStateA, B, C,
 * D, Y and Z.
 * Kind 0 is the player's phase events (PlaybackController.events).
 */
public final class MappedCollector implements FlowCollector {
   private static final Object NONE = new Object();
   public final FlowCollector downstream;
   public final Function1 transform;
   public final int kind;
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
         SuspendStateA state = completion instanceof SuspendStateA && (((SuspendStateA) completion).label & Integer.MIN_VALUE) != 0 ? (SuspendStateA) completion : null;
         if (state != null) state.label -= Integer.MIN_VALUE; else state = new SuspendStateA(this, completion);
         result = state.result; label = state.label; state.label = 1; continuation = state;
         break;
      }
      case 1: {
         SuspendStateB state = completion instanceof SuspendStateB && (((SuspendStateB) completion).label & Integer.MIN_VALUE) != 0 ? (SuspendStateB) completion : null;
         if (state != null) state.label -= Integer.MIN_VALUE; else state = new SuspendStateB(this, completion);
         result = state.result; label = state.label; state.label = 1; continuation = state;
         break;
      }
      case 2: {
         SuspendStateC state = completion instanceof SuspendStateC && (((SuspendStateC) completion).label & Integer.MIN_VALUE) != 0 ? (SuspendStateC) completion : null;
         if (state != null) state.label -= Integer.MIN_VALUE; else state = new SuspendStateC(this, completion);
         result = state.result; label = state.label; state.label = 1; continuation = state;
         break;
      }
      case 3: {
         SuspendStateD state = completion instanceof SuspendStateD && (((SuspendStateD) completion).label & Integer.MIN_VALUE) != 0 ? (SuspendStateD) completion : null;
         if (state != null) state.label -= Integer.MIN_VALUE; else state = new SuspendStateD(this, completion);
         result = state.result; label = state.label; state.label = 1; continuation = state;
         break;
      }
      case 4: {
         SuspendStateY state = completion instanceof SuspendStateY && (((SuspendStateY) completion).label & Integer.MIN_VALUE) != 0 ? (SuspendStateY) completion : null;
         if (state != null) state.label -= Integer.MIN_VALUE; else state = new SuspendStateY(this, completion);
         result = state.result; label = state.label; state.label = 1; continuation = state;
         break;
      }
      default: {
         SuspendStateZ state = completion instanceof SuspendStateZ && (((SuspendStateZ) completion).label & Integer.MIN_VALUE) != 0 ? (SuspendStateZ) completion : null;
         if (state != null) state.label -= Integer.MIN_VALUE; else state = new SuspendStateZ(this, completion);
         result = state.result; label = state.label; state.label = 1; continuation = state;
         break;
      }
      }
      switch (label) {
      case 0: {
         ResultKt.throwOnFailure(result);
         Object mapped = this.transform.invoke(value);
         if (kotlin.jvm.internal.Intrinsics.areEqual(mapped, this.last)) {
            return Unit.INSTANCE;
         }
         this.last = mapped;
         if (this.downstream.emit(mapped, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
         }
         return Unit.INSTANCE;
      }
      case 1:
         ResultKt.throwOnFailure(result);
         return Unit.INSTANCE;
      default:
         throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
   }
}
