package app.mixer;

import android.content.Context;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.e0_2;

import java.io.File;

import functions.Callback;

/**
 * Kinds 0 to 2 resolve the view-model factory of a lazily created owner; any other kind
 * builds the datastore file inside the application's files directory.
 */
public final class StoreFactory extends jvm.Lambda implements Callback {
    /**
     * Kinds 0 to 2 expect source to be a fragment.Fragment and storeProvider a lang.Lazy; any
     * other kind expects a Context and a datastore.StoreSpec. A mismatch fails with
     * ClassCastException in invoke.
     */
    public final int kind;
    public final Object source;
    public final Object storeProvider;

    public StoreFactory(Object source, int kind, Object storeProvider) {
        this.kind = kind;
        this.source = source;
        this.storeProvider = storeProvider;
        super(0);
    }

    @Override // functions.Callback
    public final Object invoke() {
        // Kinds 0, 1 and 2 run identical code.
        switch (kind) {
            case 0: {
                // Reading the lazy value here creates the owner on first use if nothing has done
                // so yet.
                e0_2 owner = (e0_2) ((lang.Lazy) this.storeProvider).getValue();
                androidx.lifecycle.h_2 factoryOwner = owner instanceof androidx.lifecycle.h_2 ? (androidx.lifecycle.h_2) owner : null;
                // A factory supplied by the owner takes priority. The fragment's default factory
                // is used when the owner is not an h_2 or its g() returns null.
                if (factoryOwner != null) {
                    b0_2 factory = factoryOwner.g();
                    if (factory != null) {
                        return factory;
                    }
                }
                b0_2 defaultFactory = ((fragment.Fragment) this.source).getDefaultViewModelProviderFactory();
                return defaultFactory;
            }
            case 1: {
                e0_2 owner2 = (e0_2) ((lang.Lazy) this.storeProvider).getValue();
                androidx.lifecycle.h_2 factoryOwner2 = owner2 instanceof androidx.lifecycle.h_2 ? (androidx.lifecycle.h_2) owner2 : null;
                if (factoryOwner2 != null) {
                    b0_2 factory2 = factoryOwner2.g();
                    if (factory2 != null) {
                        return factory2;
                    }
                }
                b0_2 defaultFactory2 = ((fragment.Fragment) this.source).getDefaultViewModelProviderFactory();
                return defaultFactory2;
            }
            case 2: {
                e0_2 owner3 = (e0_2) ((lang.Lazy) this.storeProvider).getValue();
                androidx.lifecycle.h_2 factoryOwner3 = owner3 instanceof androidx.lifecycle.h_2 ? (androidx.lifecycle.h_2) owner3 : null;
                if (factoryOwner3 != null) {
                    b0_2 factory3 = factoryOwner3.g();
                    if (factory3 != null) {
                        return factory3;
                    }
                }
                b0_2 defaultFactory3 = ((fragment.Fragment) this.source).getDefaultViewModelProviderFactory();
                return defaultFactory3;
            }
            default: {
                // The application context is used, so the directory does not depend on which
                // Context was passed in.
                File filesDir = ((Context) this.source).getApplicationContext().getFilesDir();
                String fileName = ((datastore.StoreSpec) this.storeProvider).fileName;
                // A null fileName throws here, before any File is built.
                jvm.Intrinsics.checkNotNullParameter(fileName, "fileName");
                return new File(filesDir, jvm.Intrinsics.g(fileName, "datastore/"));
            }
        }
    }
}
