/*
 * SleepTimerRepository backed by a DataStore on sleep_timer.json, opened through the static
 * delegate with the holder's property reference. Writes go through updateData with
 * SetTimerDuration or SetTimerEnabled. Reads return the store's data flow directly, without the
 * FlowMapper wrapping that SettingsStore uses. dataStore and source refer to the same instance.
 */
package app.settings;

import android.content.Context;

import app.repository.SleepTimerRepository;
import app.serializer.StoreSerializers;

public final class SleepTimerStore implements SleepTimerRepository {
   public static final SleepTimerStoreHolder holder = new SleepTimerStoreHolder();
   public static final kotlin.properties.ReadOnlyProperty dataStoreDelegate = new StoreDelegate("sleep_timer.json", StoreSerializers.sleepTimer);
   public final androidx.datastore.core.DataStore<app.pelbenor.model.SleepTimerSerializable> dataStore;
   /** dataStore under the main view model's name. */
   public final androidx.datastore.core.DataStore<app.pelbenor.model.SleepTimerSerializable> source;

   public SleepTimerStore(Context context) {
      kotlin.reflect.KProperty property = SleepTimerStoreHolder.properties[0];
      this.dataStore = (androidx.datastore.core.DataStore) SleepTimerStore.dataStoreDelegate.getValue(context, property);
      this.source = this.dataStore;
   }

   /**
    * Returns the COROUTINE_SUSPENDED marker unchanged so the caller can suspend. Otherwise it
    * returns Unit.
    */
   public final Object updateDuration(long duration, kotlin.coroutines.Continuation completion) {
      // The step is created with a null completion; when updateData invokes it, invoke calls
      // create with its own continuation, so the instance made here only carries duration.
      Object outcome = this.dataStore.updateData(new SetTimerDuration(duration, null), completion);
      return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : kotlin.Unit.INSTANCE;
   }

   /**
    * Same pattern as updateDuration, but it takes a ContinuationImpl completion.
    */
   public final Object updateEnabled(boolean enabled, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      Object outcome = this.dataStore.updateData(new SetTimerEnabled(enabled, null), completion);
      return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : kotlin.Unit.INSTANCE;
   }

   @Override
   public final kotlinx.coroutines.flow.Flow getSleepTimer() {
      // Each collector receives the stored SleepTimerSerializable values straight from the
      // DataStore.
      return this.dataStore.getData();
   }
}
