package app.settings;

import app.pelbenor.model.SleepTimerSerializable;

/**
 * State step that replaces the timer duration and keeps timerRunning as it is.
 */
public final class SetTimerDuration extends r3.f_2 implements y3.p_2 {
   public Object state;
   public final long duration;

   public SetTimerDuration(long duration, p3.d_2 completion) {
      super(2, completion);
      this.duration = duration;
   }

   /**
    * Copies the step with the given state attached. The constructor's completion is null until
    * this call.
    */
   @Override
   public final p3.d_2 d(Object state, p3.d_2 completion) {
      SetTimerDuration action = new SetTimerDuration(this.duration, completion);
      action.state = state;
      return action;
   }

   @Override
   public final Object n(Object timer, Object completion) {
      return ((SetTimerDuration)this.d((SleepTimerSerializable)timer, (p3.d_2)completion)).q(m3.k.a);
   }

   @Override
   public final Object q(Object result) {
      J1.t_2.S(result);
      SleepTimerSerializable timer = (SleepTimerSerializable)this.state;
      // Builds a new record. A duration of zero or below is not checked here.
      return new SleepTimerSerializable(this.duration, timer.timerRunning);
   }
}
