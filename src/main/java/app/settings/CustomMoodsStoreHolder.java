package app.settings;

public final class CustomMoodsStoreHolder {
   /**
    * The single entry names the delegated data store property for custom moods.
    */
   public static final D3.c_2[] properties = new D3.c_2[]{new z3.j_2(CustomMoodsStoreHolder.class, "customMoodsDataStore", "getCustomMoodsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")};
}
