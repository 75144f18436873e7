/*
 * Hands a lazily built view model either the ViewModelStore or the creation extras of an owner
 * that is resolved only on first use; the kind chosen at construction picks which one each invoke
 * returns.
 */
package app.mixer;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOrExtrasProducer extends Lambda implements Function0 {

    public final int kind;
    /**
     * Must resolve to a ViewModelStoreOwner, or every branch throws ClassCastException on its
     * cast.
     */
    public final Lazy viewModelOwner;

    public StoreOrExtrasProducer(Lazy viewModelOwner, int kind) {
        super(0);
        this.kind = kind;
        this.viewModelOwner = viewModelOwner;
    }

    /**
     * The Lazy resolves the owner once, but the store or extras are asked of that owner again on
     * every call.
     */
    @Override // Function0
    public final Object invoke() {
        // Kinds 0, 2 and 4 return the owner's ViewModelStore; 1, 3 and any other value return
        // creation extras.
        switch (kind) {
            case 0:
                // getValue initialises the lazy owner on first use.
                return ((ViewModelStoreOwner) viewModelOwner.getValue()).getViewModelStore();
            case 1: {
                // Owners that do not implement HasDefaultViewModelProviderFactory, such as a plain
                // ViewModelStoreOwner, take the empty-extras branch below.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) viewModelOwner.getValue();
                // Owners without a default factory get CreationExtras.Empty instead of null.
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                return extras;
            }
            case 2:
                return ((ViewModelStoreOwner) viewModelOwner.getValue()).getViewModelStore();
            // Kinds 1 and 3 and the default branch run the same lookup, so a change to one must be
            // made to all three to keep them alike.
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) viewModelOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                return extras;
            }
            case 4:
                return ((ViewModelStoreOwner) viewModelOwner.getValue()).getViewModelStore();
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) viewModelOwner.getValue();
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                return extras;
            }
        }
    }
}
