/*
 * Settings update step that also programs the bedtime alarm. A non-null alarmTime schedules a
 * daily RTC_WAKEUP broadcast to BedtimeBroadcastReceiver starting at that time, and null cancels
 * it. In both cases the returned settings copy carries alarmTime, so the stored value and the
 * alarm change in the same update. The store supplies the Context used both for the AlarmManager
 * lookup and for the PendingIntent.
 */
package app.settings;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.qualera.pelbenor.data.receiver.BedtimeBroadcastReceiver;

import app.pelbenor.model.AppSettingsSerializable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import logcat.LogPriority;
import logcat.LogcatKt;
import logcat.LogcatLogger;

public final class ScheduleBedtimeAlarm extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object state;
   /**
    * Null means cancel; otherwise the value is in epoch milliseconds, since RTC_WAKEUP takes
    * wall-clock time.
    */
   public final Long alarmTime;
   public final SettingsStore store;

   public ScheduleBedtimeAlarm(Long alarmTime, SettingsStore store, Continuation completion) {
      super(2, completion);
      this.alarmTime = alarmTime;
      this.store = store;
   }

   @Override
   public final Continuation create(Object state, Continuation completion) {
      ScheduleBedtimeAlarm action = new ScheduleBedtimeAlarm(this.alarmTime, this.store, completion);
      action.state = state;
      return action;
   }

   @Override
   public final Object invoke(Object settings, Object completion) {
      return ((ScheduleBedtimeAlarm)this.create((AppSettingsSerializable)settings, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      AppSettingsSerializable settings = (AppSettingsSerializable)this.state;
      Long time = this.alarmTime;
      AlarmManager alarmManager = null;
      if (time != null) {
         long triggerAt = time;
         Object service = this.store.context.getSystemService(Context.ALARM_SERVICE);
         // If the service is missing or is not an AlarmManager, nothing is scheduled, but the
         // "set" debug line below is still logged.
         AlarmManager manager = service instanceof AlarmManager ? (AlarmManager)service : alarmManager;
         if (manager != null) {
            Context context = this.store.context;
            // Both branches build the PendingIntent with the same request code, receiver Intent
            // and flags, so the one built for cancelling matches the one that was scheduled.
            Intrinsics.checkNotNullParameter(context, "appContext");
            // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 314, new Intent(context, BedtimeBroadcastReceiver.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(...)");
            // repeats once a day
            manager.setInexactRepeating(AlarmManager.RTC_WAKEUP, triggerAt, AlarmManager.INTERVAL_DAY, broadcast);
         }

         // isLoggable is checked first, so the message string is built only when debug output is
         // on.
         LogcatLogger logger = LogcatLogger.Companion.getLogger();
         if (logger.isLoggable(LogPriority.DEBUG)) {
            logger.log(LogPriority.DEBUG, LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(this.store), "bed time alarm set " + triggerAt);
         }
      } else {
         Context context = this.store.context;
         Intrinsics.checkNotNullParameter(context, "appContext");
         PendingIntent broadcast = PendingIntent.getBroadcast(context, 314, new Intent(context, BedtimeBroadcastReceiver.class), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
         Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(...)");
         // The PendingIntent itself is cancelled first, then removed from AlarmManager if the
         // service can be obtained.
         broadcast.cancel();
         Object service = this.store.context.getSystemService(Context.ALARM_SERVICE);
         if (service instanceof AlarmManager) {
            alarmManager = (AlarmManager)service;
         }

         if (alarmManager != null) {
            alarmManager.cancel(broadcast);
         }

         LogcatLogger logger = LogcatLogger.Companion.getLogger();
         if (logger.isLoggable(LogPriority.DEBUG)) {
            logger.log(LogPriority.DEBUG, LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(this.store), "bed time alarm canceled");
         }
      }

      // copy's last argument is a bit mask. 13 is binary 1101, whose only clear bit is the second,
      // the position where alarmTime is passed; alarmTime is the one value this step supplies.
      return AppSettingsSerializable.copy(settings, (String)null, this.alarmTime, false, false, 13);
   }
}
