/*
 * Holds the single property reference that SleepTimerStore passes, with a Context, to its
 * DataStore delegate.
 */
package app.settings;

public final class SleepTimerStoreHolder {
   public static final kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[]{new kotlin.jvm.internal.PropertyReference1Impl(SleepTimerStoreHolder.class, "sleepTimerDataStore", "getSleepTimerDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0)};
}
