/*
 * Adapts a suspending action to FlowCollector: emit finds or makes a continuation for its kind,
 * then runs a two-state machine. Label 0 calls the action with the value; label 1 is the re-entry
 * after the action suspended and later resumed. The two kinds differ only in the continuation
 * class, which holds the result and label between the two calls.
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
 * continuation), for the moods page's collect blocks (kind 0 moods, kind 1 the player). Kind 0
 * resumes emit through app.ui.LoadMoodsContinuation, kind 1 through app.ui.LoadPlayerContinuation.
 */
public final class SettingsCollector implements FlowCollector {
   /**
    * Called as action(value, continuation); returning COROUTINE_SUSPENDED means it will resume
    * that continuation later.
    */
   public final Function2 action;
   /**
    * Only 0 selects the moods continuation; any other value takes the player path.
    */
   public final int kind;

   public SettingsCollector(Function2 action, int kind) {
      this.action = action;
      this.kind = kind;
   }

   @Override
   public final Object emit(Object value, Continuation completion) {
      Object result;
      int label;
      Continuation continuation;
      if (this.kind == 0) {
         app.ui.LoadMoodsContinuation state;
         // A set sign bit marks a re-entry from the continuation's resume, so that object is
         // reused with the bit cleared; otherwise a new one wraps the caller's completion.
         if (completion instanceof app.ui.LoadMoodsContinuation && (((app.ui.LoadMoodsContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (app.ui.LoadMoodsContinuation) completion;
            state.label -= Integer.MIN_VALUE;
         } else {
            state = new app.ui.LoadMoodsContinuation(this, completion);
         }
         result = state.result;
         label = state.label;
         // The label is set to 1 before the action runs, so a resume after suspension lands in
         // case 1 rather than calling the action twice.
         state.label = 1;
         continuation = state;
      } else {
         app.ui.LoadPlayerContinuation state;
         if (completion instanceof app.ui.LoadPlayerContinuation && (((app.ui.LoadPlayerContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (app.ui.LoadPlayerContinuation) completion;
            state.label -= Integer.MIN_VALUE;
         } else {
            state = new app.ui.LoadPlayerContinuation(this, completion);
         }
         result = state.result;
         label = state.label;
         state.label = 1;
         continuation = state;
      }
      switch (label) {
      case 0:
         ResultKt.throwOnFailure(result);
         // A suspension is passed straight up; the caller's coroutine waits until the continuation
         // calls emit again.
         if (this.action.invoke(value, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
         }
         return Unit.INSTANCE;
      case 1:
         // On re-entry this rethrows any exception the action finished with, so a failing action
         // fails the collect.
         ResultKt.throwOnFailure(result);
         return Unit.INSTANCE;
      default:
         // Only reached if the continuation's label holds something other than 0 or 1.
         throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
   }
}
