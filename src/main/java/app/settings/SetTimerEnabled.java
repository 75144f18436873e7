package app.settings;

import app.pelbenor.model.SleepTimerSerializable;

/**
 * State step that switches the timer on or off and keeps timeLeftInMillis.
 */
public final class SetTimerEnabled extends r3.f_2 implements y3.p_2 {
   public Object state;
   public final boolean enabled;

   public SetTimerEnabled(boolean enabled, p3.d_2 completion) {
      super(2, completion);
      this.enabled = enabled;
   }

   /**
    * Copies the step with the given state attached, because the store creates it with a null
    * completion.
    */
   @Override
   public final p3.d_2 d(Object state, p3.d_2 completion) {
      SetTimerEnabled action = new SetTimerEnabled(this.enabled, completion);
      action.state = state;
      return action;
   }

   @Override
   public final Object n(Object timer, Object completion) {
      return ((SetTimerEnabled)this.d((SleepTimerSerializable)timer, (p3.d_2)completion)).q(m3.k.a);
   }

   @Override
   public final Object q(Object result) {
      J1.t_2.S(result);
      SleepTimerSerializable timer = (SleepTimerSerializable)this.state;
      // Only the running flag changes. The remaining time stays as it was before.
      return new SleepTimerSerializable(timer.timeLeftInMillis, this.enabled);
   }
}
