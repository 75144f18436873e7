/*
 * Settings update step shaped like SetAlarmEnabled, but it passes enabled as the fourth argument
 * of copy instead of the third.
 */
package app.settings;

import app.pelbenor.model.AppSettingsSerializable;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetAlarmFlag extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object state;
   public final boolean enabled;

   public SetAlarmFlag(boolean enabled, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.enabled = enabled;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object state, kotlin.coroutines.Continuation completion) {
      SetAlarmFlag action = new SetAlarmFlag(this.enabled, completion);
      action.state = state;
      return action;
   }

   @Override
   public final Object invoke(Object settings, Object completion) {
      return ((SetAlarmFlag)this.create((AppSettingsSerializable)settings, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      // Mask 7 is binary 0111, leaving only the fourth bit clear, where this.enabled is passed;
      // the false in third position sits under a set bit.
      return AppSettingsSerializable.copy((AppSettingsSerializable)this.state, (String)null, (Long)null, false, this.enabled, 7);
   }
}
