package app.settings;

import app.domain.AppTheme;
import app.pelbenor.model.AppSettingsSerializable;

/**
 * State step that stores the chosen theme by its enum name.
 */
public final class SetThemeName extends r3.f_2 implements y3.p_2 {
   public Object state;
   public final AppTheme theme;

   public SetThemeName(AppTheme theme, p3.d_2 completion) {
      super(2, completion);
      this.theme = theme;
   }

   @Override
   public final p3.d_2 d(Object state, p3.d_2 completion) {
      SetThemeName action = new SetThemeName(this.theme, completion);
      action.state = state;
      return action;
   }

   @Override
   public final Object n(Object settings, Object completion) {
      return ((SetThemeName)this.d((AppSettingsSerializable)settings, (p3.d_2)completion)).q(m3.k.a);
   }

   /**
    * Mask 14 is binary 1110, so only the first field, the theme name, changes. Renaming an
    * AppTheme constant breaks reading stored values.
    */
   @Override
   public final Object q(Object result) {
      J1.t_2.S(result);
      return AppSettingsSerializable.copy$default((AppSettingsSerializable)this.state, this.theme.name(), (Long)null, false, false, 14);
   }
}
