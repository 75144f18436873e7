/*
 * Lets a suspending action stand as a FlowCollector for the mixer: emit gets a continuation of the
 * class for its kind, reusing one that is resuming this call. On first entry it calls the action;
 * if the action suspends, the suspension goes to the caller and the continuation later calls emit
 * again at label 1, which only checks for failure. The label and result in that continuation are
 * the only state kept between the two calls.
 */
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
 * app.mixer.FirstKindEmitContinuation, kind 1 through app.mixer.SecondKindEmitContinuation.
 */
public final class StateCollector implements FlowCollector {
   /**
    * Invoked as action(value, continuation); COROUTINE_SUSPENDED from it means completion comes
    * through that continuation.
    */
   public final Function2 action;
   /**
    * 0 picks the first continuation class; any other value picks the second.
    */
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
         app.mixer.FirstKindEmitContinuation state;
         // The sign bit in the label flags a resume, so the existing object is reused after
         // clearing it; otherwise a new one wraps completion.
         if (completion instanceof app.mixer.FirstKindEmitContinuation && (((app.mixer.FirstKindEmitContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (app.mixer.FirstKindEmitContinuation) completion;
            state.label -= Integer.MIN_VALUE;
         } else {
            state = new app.mixer.FirstKindEmitContinuation(this, completion);
         }
         result = state.result;
         label = state.label;
         // Moved to 1 before the action is called, so a resumed call skips straight to the failure
         // check.
         state.label = 1;
         continuation = state;
      } else {
         app.mixer.SecondKindEmitContinuation state;
         if (completion instanceof app.mixer.SecondKindEmitContinuation && (((app.mixer.SecondKindEmitContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (app.mixer.SecondKindEmitContinuation) completion;
            state.label -= Integer.MIN_VALUE;
         } else {
            state = new app.mixer.SecondKindEmitContinuation(this, completion);
         }
         result = state.result;
         label = state.label;
         state.label = 1;
         continuation = state;
      }
      switch (label) {
      case 0:
         ResultKt.throwOnFailure(result);
         // A suspending action leaves emit returning COROUTINE_SUSPENDED, with no further work in
         // this call.
         if (this.action.invoke(value, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
         }
         return Unit.INSTANCE;
      case 1:
         // Rethrows the action's failure on resume, so an error in the action ends the collection.
         ResultKt.throwOnFailure(result);
         return Unit.INSTANCE;
      default:
         // Any label other than 0 or 1 lands here.
         throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
   }
}
