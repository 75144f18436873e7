/*
 * Sleep-timer update step, used by SleepTimerStore.updateEnabled, that sets the running flag and
 * keeps the stored time left.
 */
package app.settings;

import app.pelbenor.model.SleepTimerSerializable;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetTimerEnabled extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object state;
   public final boolean enabled;

   public SetTimerEnabled(boolean enabled, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.enabled = enabled;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object state, kotlin.coroutines.Continuation completion) {
      SetTimerEnabled action = new SetTimerEnabled(this.enabled, completion);
      action.state = state;
      return action;
   }

   @Override
   public final Object invoke(Object timer, Object completion) {
      return ((SetTimerEnabled)this.create((SleepTimerSerializable)timer, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      SleepTimerSerializable timer = (SleepTimerSerializable)this.state;
      // Builds a new object with timeLeftInMillis copied and enabled as timerRunning; for example,
      // 600000 left with enabled false keeps 600000 and marks the timer stopped.
      return new SleepTimerSerializable(timer.timeLeftInMillis, this.enabled);
   }
}
