/*
 * Keeps the property reference and the DataStore delegate for the custom moods file in static
 * fields, shared by every caller.
 */
package app.settings;

public final class CustomMoodsStoreHolder {
   /**
    * A single-element array naming the customMoodsDataStore property.
    */
   public static final kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[]{new kotlin.jvm.internal.PropertyReference1Impl(CustomMoodsStoreHolder.class, "customMoodsDataStore", "getCustomMoodsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0)};

   /** The custom moods store's delegate: custom_moods.json under filesDir/datastore/. */
   public static final kotlin.properties.ReadOnlyProperty delegate = new StoreDelegate("custom_moods.json", app.serializer.StoreSerializers.customMoods);
}
