/*
 * AppSettingsRepository over a DataStore that the static delegate opens on settings.json for the
 * given Context. Reads go through getDataFlow, which wraps the store's data in a FlowMapper of
 * kind 0. settingsFlow and getAppSettings both return that, and each call builds a new wrapper
 * over the same store.
 */
package app.settings;

import android.content.Context;

import app.repository.AppSettingsRepository;
import app.serializer.StoreSerializers;

public final class SettingsStore implements AppSettingsRepository {
   public static final AppSettingsStoreHolder holder = new AppSettingsStoreHolder();
   public static final kotlin.properties.ReadOnlyProperty dataStoreDelegate = new StoreDelegate("settings.json", StoreSerializers.settings);
   public final Context context;
   public final androidx.datastore.core.DataStore<app.pelbenor.model.AppSettingsSerializable> dataStore;

   public SettingsStore(Context context) {
      this.context = context;
      kotlin.reflect.KProperty property = AppSettingsStoreHolder.properties[0];
      // Passes the holder's property reference, together with the Context, to the delegate.
      this.dataStore = (androidx.datastore.core.DataStore) SettingsStore.dataStoreDelegate.getValue(context, property);
   }

   public final FlowMapper getDataFlow() {
      kotlinx.coroutines.flow.Flow data = this.dataStore.getData();
      return new FlowMapper(data, 0);
   }

   /** getDataFlow under the main view model's name: the stored settings. */
   public final FlowMapper settingsFlow() {
      return this.getDataFlow();
   }

   @Override
   public final kotlinx.coroutines.flow.Flow getAppSettings() {
      return this.getDataFlow();
   }
}
