package app.settings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A collector that hands each value to a suspending action (a Function2 of value and
 * continuation), for the mixer's collect blocks. Kind 0 resumes emit through
 * app.mixer.ContinuationOne, kind 1 through app.mixer.ContinuationTwo.
 */
public final class StateCollector implements FlowCollector {
   public final Function2 action;
   public final int kind;

   public StateCollector(Function2 action, int kind) {
      this.action = action;
      this.kind = kind;
   }

   @Override
   public final Object emit(Object value, Continuation completion) {
      Object result;
      int label;
      Continuation continuation;
      if (this.kind == 0) {
         app.mixer.ContinuationOne state;
         if (completion instanceof app.mixer.ContinuationOne && (((app.mixer.ContinuationOne) completion).label & Integer.MIN_VALUE) != 0) {
            state = (app.mixer.ContinuationOne) completion;
            state.label -= Integer.MIN_VALUE;
         } else {
            state = new app.mixer.ContinuationOne(this, completion);
         }
         result = state.result;
         label = state.label;
         state.label = 1;
         continuation = state;
      } else {
         app.mixer.ContinuationTwo state;
         if (completion instanceof app.mixer.ContinuationTwo && (((app.mixer.ContinuationTwo) completion).label & Integer.MIN_VALUE) != 0) {
            state = (app.mixer.ContinuationTwo) completion;
            state.label -= Integer.MIN_VALUE;
         } else {
            state = new app.mixer.ContinuationTwo(this, completion);
         }
         result = state.result;
         label = state.label;
         state.label = 1;
         continuation = state;
      }
      switch (label) {
      case 0:
         ResultKt.throwOnFailure(result);
         if (this.action.invoke(value, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
         }
         return Unit.INSTANCE;
      case 1:
         ResultKt.throwOnFailure(result);
         return Unit.INSTANCE;
      default:
         throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
   }
}
