package app.mixer;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda extends Lambda implements Function0 {

    public final int kind;

    public final Function0 owner;

    /**
     * The argument must also implement Function0, or this constructor throws ClassCastException.
     */
    public ViewModelStoreLambda(Lambda viewModelInitializationCallback, int kind) {
        super(0);
        this.kind = kind;
        this.owner = (Function0) viewModelInitializationCallback;
    }

    @Override // Function0
    public final Object invoke() {
        // Every kind does the same; the result must be a ViewModelStoreOwner or the cast throws.
        switch (kind) {
            case 0:
                return (ViewModelStoreOwner) owner.invoke();
            case 1:
                return (ViewModelStoreOwner) owner.invoke();
            default:
                return (ViewModelStoreOwner) owner.invoke();
        }
    }
}
