package app.settings;

import android.content.Context;

import app.repository.SleepTimerRepository;
import app.serializer.StoreSerializers;

/**
 * Sleep timer settings are persisted as "sleep_timer.json". Each update is one state step applied
 * through the data store.
 */
public final class SleepTimerStore implements SleepTimerRepository {
   public static final SleepTimerStoreHolder holder = new SleepTimerStoreHolder();
   public static final Y.b_2 dataStoreDelegate = J1.t_2.o("sleep_timer.json", StoreSerializers.sleepTimer);
   public final Z.g_2 dataStore;

   public SleepTimerStore(Context context) {
      D3.c_2 property = SleepTimerStoreHolder.properties[0];
      this.dataStore = SleepTimerStore.dataStoreDelegate.a(context, property);
   }

   /**
    * Returns the COROUTINE_SUSPENDED marker unchanged so the caller can suspend. Otherwise it
    * returns m3.k.a.
    */
   public final Object updateDuration(long duration, p3.d_2 completion) {
      Object outcome = ((Z.G_2)this.dataStore).i(new SetTimerDuration(duration, (p3.d_2)null), completion);
      return outcome == q3.a_2.COROUTINE_SUSPENDED ? outcome : m3.k.a;
   }

   /**
    * Same pattern as updateDuration, but it takes an r3.b_2 completion.
    */
   public final Object updateEnabled(boolean enabled, r3.b_2 completion) {
      Object outcome = ((Z.G_2)this.dataStore).i(new SetTimerEnabled(enabled, (p3.d_2)null), completion);
      return outcome == q3.a_2.COROUTINE_SUSPENDED ? outcome : m3.k.a;
   }
}
