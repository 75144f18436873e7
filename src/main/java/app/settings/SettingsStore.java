package app.settings;

import android.content.Context;

import app.repository.SettingsRepository;
import app.serializer.StoreSerializers;

/**
 * App settings are persisted as "settings.json". The Context is kept for alarm scheduling in
 * ScheduleBedtimeAlarm.
 */
public final class SettingsStore implements SettingsRepository {
   public static final AppSettingsStoreHolder holder = new AppSettingsStoreHolder();
   public static final Y.b_2 dataStoreDelegate = J1.t_2.o("settings.json", StoreSerializers.settings);
   public final Context context;
   public final Z.g_2 dataStore;

   public SettingsStore(Context context) {
      this.context = context;
      D3.c_2 property = AppSettingsStoreHolder.properties[0];
      this.dataStore = SettingsStore.dataStoreDelegate.a(context, property);
   }

   /**
    * Kind 0 selects the SourceCollector mapping for this settings flow. A new wrapper is built on
    * each call.
    */
   public final FlowMapper getDataFlow() {
      B.a_2 data = ((Z.G_2)this.dataStore).c;
      return new FlowMapper(data, 0);
   }
}
