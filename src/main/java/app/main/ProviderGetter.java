/*
 * A no-argument function that reads one ViewModel-related object from a ComponentActivity each
 * time it is called. Kind 0 gives the default provider factory and kind 1 the ViewModelStore.
 */
package app.main;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderGetter extends Lambda implements Function0 {
    public final int kind;
    public final ComponentActivity activity;

    public ProviderGetter(ComponentActivity activity, int kind) {
        // The arity of 0 matches Function0.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * The kind is fixed at construction; any value other than 0 or 1 returns the creation extras.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
