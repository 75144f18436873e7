package app.settings;

public final class AppSettingsStoreHolder {
   /**
    * SettingsStore reads this single-entry array at index 0 to bind its data store.
    */
   public static final D3.c_2[] properties = new D3.c_2[]{new z3.j_2(AppSettingsStoreHolder.class, "appSettingsDataStore", "getAppSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")};
}
