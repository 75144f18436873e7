/*
 * Wraps a zero-argument producer and returns its result cast to ViewModelStoreOwner; all three
 * kind branches do the same thing.
 */
package app.mixer;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProducer extends Lambda implements Function0 {

    public final int kind;

    public final Function0 ownerProducer;

    public StoreOwnerProducer(Lambda ownerProducer, int kind) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = kind;
        // The cast fails at construction if the lambda is not a Function0.
        this.ownerProducer = (Function0) ownerProducer;
    }

    @Override // Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return (ViewModelStoreOwner) ownerProducer.invoke();
            case 1:
                return (ViewModelStoreOwner) ownerProducer.invoke();
            default:
                return (ViewModelStoreOwner) ownerProducer.invoke();
        }
    }
}
