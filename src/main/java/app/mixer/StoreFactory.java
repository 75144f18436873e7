package app.mixer;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kinds 0 to 2 resolve the view-model factory of a lazily created owner; any other kind
 * builds the datastore file inside the application's files directory.
 */
public final class StoreFactory extends Lambda implements Function0 {
    /**
     * Kinds 0 to 2 expect source to be a Fragment and storeProvider a kotlin.Lazy; any
     * other kind expects a Context and a datastore.StoreSpec. A mismatch fails with
     * ClassCastException in invoke.
     */
    public final int kind;
    public final Object source;
    public final Object storeProvider;

    public StoreFactory(Object source, int kind, Object storeProvider) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.storeProvider = storeProvider;
    }

    @Override // Function0
    public final Object invoke() {
        // Kinds 0, 1 and 2 run identical code.
        switch (kind) {
            case 0: {
                // Reading the lazy value here creates the owner on first use if nothing has done
                // so yet.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((kotlin.Lazy) this.storeProvider).getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
                // A factory supplied by the owner takes priority. The fragment's default factory
                // is used when the owner has no default factory or it returns null.
                if (factoryOwner != null) {
                    ViewModelProvider.Factory factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                ViewModelProvider.Factory defaultFactory = ((androidx.fragment.app.Fragment) this.source).getDefaultViewModelProviderFactory();
                return defaultFactory;
            }
            case 1: {
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) ((kotlin.Lazy) this.storeProvider).getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner2 = owner2 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner2 : null;
                if (factoryOwner2 != null) {
                    ViewModelProvider.Factory factory2 = factoryOwner2.getDefaultViewModelProviderFactory();
                    if (factory2 != null) {
                        return factory2;
                    }
                }
                ViewModelProvider.Factory defaultFactory2 = ((androidx.fragment.app.Fragment) this.source).getDefaultViewModelProviderFactory();
                return defaultFactory2;
            }
            case 2: {
                ViewModelStoreOwner owner3 = (ViewModelStoreOwner) ((kotlin.Lazy) this.storeProvider).getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner3 = owner3 instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner3 : null;
                if (factoryOwner3 != null) {
                    ViewModelProvider.Factory factory3 = factoryOwner3.getDefaultViewModelProviderFactory();
                    if (factory3 != null) {
                        return factory3;
                    }
                }
                ViewModelProvider.Factory defaultFactory3 = ((androidx.fragment.app.Fragment) this.source).getDefaultViewModelProviderFactory();
                return defaultFactory3;
            }
            default: {
                // The application context is used, so the directory does not depend on which
                // Context was passed in.
                File filesDir = ((Context) this.source).getApplicationContext().getFilesDir();
                String fileName = ((datastore.StoreSpec) this.storeProvider).fileName;
                // A null fileName throws here, before any File is built.
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                return new File(filesDir, Intrinsics.stringPlus("datastore/", fileName));
            }
        }
    }
}
