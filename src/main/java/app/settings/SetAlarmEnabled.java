/*
 * Settings update step that writes enabled into one boolean of AppSettingsSerializable through
 * copy, leaving the bound state unchanged and returning the new object.
 */
package app.settings;

import app.pelbenor.model.AppSettingsSerializable;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetAlarmEnabled extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object state;
   public final boolean enabled;

   public SetAlarmEnabled(boolean enabled, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.enabled = enabled;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object state, kotlin.coroutines.Continuation completion) {
      SetAlarmEnabled action = new SetAlarmEnabled(this.enabled, completion);
      action.state = state;
      return action;
   }

   @Override
   public final Object invoke(Object settings, Object completion) {
      return ((SetAlarmEnabled)this.create((AppSettingsSerializable)settings, (kotlin.coroutines.Continuation)completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      // Mask 11 is binary 1011, whose only clear bit is the third, the position of this.enabled;
      // the null and false beside it sit at set bits.
      return AppSettingsSerializable.copy((AppSettingsSerializable)this.state, (String)null, (Long)null, this.enabled, false, 11);
   }
}
