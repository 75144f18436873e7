package app.settings;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.qualera.pelbenor.data.receiver.BedtimeBroadcastReceiver;

import app.pelbenor.model.AppSettingsSerializable;

/**
 * State step that schedules or cancels the daily bedtime alarm, then stores alarmTime. A null
 * alarmTime means cancel.
 */
public final class ScheduleBedtimeAlarm extends r3.f_2 implements y3.p_2 {
   public Object state;
   public final Long alarmTime;
   public final SettingsStore store;

   public ScheduleBedtimeAlarm(Long alarmTime, SettingsStore store, p3.d_2 completion) {
      super(2, completion);
      this.alarmTime = alarmTime;
      this.store = store;
   }

   @Override
   public final p3.d_2 d(Object state, p3.d_2 completion) {
      ScheduleBedtimeAlarm action = new ScheduleBedtimeAlarm(this.alarmTime, this.store, completion);
      action.state = state;
      return action;
   }

   @Override
   public final Object n(Object settings, Object completion) {
      return ((ScheduleBedtimeAlarm)this.d((AppSettingsSerializable)settings, (p3.d_2)completion)).q(m3.k.a);
   }

   /**
    * The alarm work happens inside the state update, so it runs again each time the store applies
    * this step.
    */
   @Override
   public final Object q(Object result) {
      J1.t_2.S(result);
      AppSettingsSerializable settings = (AppSettingsSerializable)this.state;
      Long time = this.alarmTime;
      // Starts as null and also serves as the fallback when the alarm service is not an
      // AlarmManager.
      AlarmManager alarmManager = null;
      if (time != null) {
         long triggerAt = time;
         Object service = this.store.context.getSystemService("alarm");
         AlarmManager manager = service instanceof AlarmManager ? (AlarmManager)service : alarmManager;
         // Without an AlarmManager nothing is scheduled, but the time is still logged and saved.
         if (manager != null) {
            // Request code 314 and the same receiver Intent must match in the cancel branch.
            // Otherwise cancel would not find this PendingIntent.
            Context context = this.store.context;
            z3.g_2.e(context, "appContext");
            // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 314, new Intent(context, BedtimeBroadcastReceiver.class), 201326592);
            // Type 0 is RTC_WAKEUP, so triggerAt is wall-clock epoch millis. The interval is
            // 86400000 ms, which is 24 × 60 × 60 × 1000.
            z3.g_2.d(broadcast, "getBroadcast(...)");
            // repeats once a day
            manager.setInexactRepeating(0, triggerAt, 86400000L, broadcast);
         }

         Z3.c_2 logger = Z3.a_2.b;
         if (logger.b()) {
            logger.a(2, a.a_2.O(this.store), "bed time alarm set " + triggerAt);
         }
      } else {
         // Cancels both the PendingIntent and any alarm that uses it, which requires the same
         // request code and Intent as above.
         Context context = this.store.context;
         z3.g_2.e(context, "appContext");
         PendingIntent broadcast = PendingIntent.getBroadcast(context, 314, new Intent(context, BedtimeBroadcastReceiver.class), 201326592);
         z3.g_2.d(broadcast, "getBroadcast(...)");
         broadcast.cancel();
         Object service = this.store.context.getSystemService("alarm");
         if (service instanceof AlarmManager) {
            alarmManager = (AlarmManager)service;
         }

         if (alarmManager != null) {
            alarmManager.cancel(broadcast);
         }

         Z3.c_2 logger = Z3.a_2.b;
         if (logger.b()) {
            logger.a(2, a.a_2.O(this.store), "bed time alarm canceled");
         }
      }

      // Mask 13 is binary 1101, so only the second field, alarmTime, is replaced. Null is stored
      // as well.
      return AppSettingsSerializable.copy$default(settings, (String)null, this.alarmTime, false, false, 13);
   }
}
