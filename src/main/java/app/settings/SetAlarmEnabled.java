package app.settings;

import app.pelbenor.model.AppSettingsSerializable;

/**
 * State step that sets the alarm-enabled flag in the app settings.
 */
public final class SetAlarmEnabled extends r3.f_2 implements y3.p_2 {
   public Object state;
   public final boolean enabled;

   public SetAlarmEnabled(boolean enabled, p3.d_2 completion) {
      super(2, completion);
      this.enabled = enabled;
   }

   @Override
   public final p3.d_2 d(Object state, p3.d_2 completion) {
      SetAlarmEnabled action = new SetAlarmEnabled(this.enabled, completion);
      action.state = state;
      return action;
   }

   @Override
   public final Object n(Object settings, Object completion) {
      return ((SetAlarmEnabled)this.d((AppSettingsSerializable)settings, (p3.d_2)completion)).q(m3.k.a);
   }

   /**
    * Mask 11 is binary 1011, so only the third field is taken from enabled. The theme name and
    * alarm time are kept.
    */
   @Override
   public final Object q(Object result) {
      J1.t_2.S(result);
      return AppSettingsSerializable.copy$default((AppSettingsSerializable)this.state, (String)null, (Long)null, this.enabled, false, 11);
   }
}
