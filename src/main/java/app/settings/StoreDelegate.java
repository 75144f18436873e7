package app.settings;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreFactory;
import androidx.datastore.core.Serializer;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.mixer.StoreFactory;
import datastore.StoreSpec;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The stores' property delegate, as androidx.datastore's dataStore(fileName, serializer) gives it:
 * the file built by StoreFactory's default kind under filesDir/datastore/, written on
 * Dispatchers.IO. Unlike the library's delegate, which keeps the first store it makes, it keeps one
 * store per file, so an application with another files directory (each test's) gets its own.
 */
public final class StoreDelegate<T> implements ReadOnlyProperty<Context, DataStore<T>> {
   public final String fileName;
   public final Serializer<T> serializer;
   private final Map<File, DataStore<T>> stores = new HashMap<>();

   public StoreDelegate(String fileName, Serializer<T> serializer) {
      this.fileName = fileName;
      this.serializer = serializer;
   }

   @Override
   public DataStore<T> getValue(Context context, KProperty<?> property) {
      StoreFactory fileFactory = new StoreFactory(context, 3, new StoreSpec(this.fileName));
      File file = (File) fileFactory.invoke();
      synchronized (this.stores) {
         DataStore<T> store = this.stores.get(file);
         if (store == null) {
            store = DataStoreFactory.INSTANCE.create(this.serializer, null, Collections.emptyList(),
                  CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))), fileFactory);
            this.stores.put(file, store);
         }
         return store;
      }
   }
}
