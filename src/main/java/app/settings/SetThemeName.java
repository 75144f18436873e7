package app.settings;

import app.domain.AppTheme;
import app.pelbenor.model.AppSettingsSerializable;

/**
 * State step that stores the chosen theme by its enum name.
 */
public final class SetThemeName extends CompiledStep {
   public Object state;
   public final AppTheme theme;

   public SetThemeName(AppTheme theme, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.theme = theme;
   }

   /** The theme under SetTheme's name (app.model.AppTheme): every value is the one enum. */
   public SetThemeName(app.model.AppTheme theme, kotlin.coroutines.Continuation completion) {
      this((AppTheme) theme, completion);
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object state, kotlin.coroutines.Continuation completion) {
      SetThemeName action = new SetThemeName(this.theme, completion);
      action.state = state;
      return action;
   }

   @Override
   public final Object n(Object settings, Object completion) {
      return ((SetThemeName)this.create((AppSettingsSerializable)settings, (kotlin.coroutines.Continuation)completion)).q(kotlin.Unit.INSTANCE);
   }

   /**
    * Mask 14 is binary 1110, so only the first field, the theme name, changes. Renaming an
    * AppTheme constant breaks reading stored values.
    */
   @Override
   public final Object q(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      return AppSettingsSerializable.copy$default((AppSettingsSerializable)this.state, this.theme.name(), (Long)null, false, false, 14);
   }
}
