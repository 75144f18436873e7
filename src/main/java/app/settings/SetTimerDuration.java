/*
 * Sleep-timer update step, used by SleepTimerStore.updateDuration, that builds a new
 * SleepTimerSerializable with duration in the first slot and the running flag copied from the
 * bound state.
 */
package app.settings;

import app.pelbenor.model.SleepTimerSerializable;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetTimerDuration extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object state;
   public final long duration;

   public SetTimerDuration(long duration, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.duration = duration;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object state, kotlin.coroutines.Continuation completion) {
      SetTimerDuration action = new SetTimerDuration(this.duration, completion);
      action.state = state;
      return action;
   }

   @Override
   public final Object invoke(Object timer, Object completion) {
      return ((SetTimerDuration)this.create((SleepTimerSerializable)timer, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      SleepTimerSerializable timer = (SleepTimerSerializable)this.state;
      // SetTimerEnabled fills this first slot from timeLeftInMillis, so duration replaces the time
      // left; timerRunning is carried over unchanged.
      return new SleepTimerSerializable(this.duration, timer.timerRunning);
   }
}
