package app.settings;

import app.pelbenor.model.AppSettingsSerializable;

/**
 * State step that sets the fourth field of the app settings.
 */
public final class SetAlarmFlag extends r3.f_2 implements y3.p_2 {
   public Object state;
   public final boolean enabled;

   public SetAlarmFlag(boolean enabled, p3.d_2 completion) {
      super(2, completion);
      this.enabled = enabled;
   }

   @Override
   public final p3.d_2 d(Object state, p3.d_2 completion) {
      SetAlarmFlag action = new SetAlarmFlag(this.enabled, completion);
      action.state = state;
      return action;
   }

   @Override
   public final Object n(Object settings, Object completion) {
      return ((SetAlarmFlag)this.d((AppSettingsSerializable)settings, (p3.d_2)completion)).q(m3.k.a);
   }

   /**
    * Mask 7 is binary 0111, so only the fourth field is replaced with enabled. The other three
    * keep their stored values.
    */
   @Override
   public final Object q(Object result) {
      J1.t_2.S(result);
      return AppSettingsSerializable.copy$default((AppSettingsSerializable)this.state, (String)null, (Long)null, false, this.enabled, 7);
   }
}
