/*
 * Holds the single property reference that SettingsStore hands, together with a Context, to its
 * DataStore delegate's getValue.
 */
package app.settings;

public final class AppSettingsStoreHolder {
   public static final kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[]{new kotlin.jvm.internal.PropertyReference1Impl(AppSettingsStoreHolder.class, "appSettingsDataStore", "getAppSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0)};
}
