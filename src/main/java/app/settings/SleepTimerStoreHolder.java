package app.settings;

public final class SleepTimerStoreHolder {
   /**
    * SleepTimerStore reads this single-entry array at index 0 to bind its data store.
    */
   public static final D3.c_2[] properties = new D3.c_2[]{new z3.j_2(SleepTimerStoreHolder.class, "sleepTimerDataStore", "getSleepTimerDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")};
}
