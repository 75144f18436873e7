/*
 * Settings update step that stores the chosen theme under its enum constant name, using copy on
 * the bound state and returning the new settings object.
 */
package app.settings;

import app.theme.AppTheme;
import app.pelbenor.model.AppSettingsSerializable;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetThemeName extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object state;
   public final AppTheme theme;

   public SetThemeName(AppTheme theme, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.theme = theme;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object state, kotlin.coroutines.Continuation completion) {
      SetThemeName action = new SetThemeName(this.theme, completion);
      action.state = state;
      return action;
   }

   @Override
   public final Object invoke(Object settings, Object completion) {
      return ((SetThemeName)this.create((AppSettingsSerializable)settings, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      // name() gives the constant's declared name. Mask 14 is binary 1110, whose only clear bit is
      // the first, where that name is passed.
      return AppSettingsSerializable.copy((AppSettingsSerializable)this.state, this.theme.name(), (Long)null, false, false, 14);
   }
}
