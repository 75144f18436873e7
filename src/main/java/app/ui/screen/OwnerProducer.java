package app.ui.screen;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner producer of a fragment's `by viewModels()`, which is the fragment itself
 * (kinds 18: CategoryFragment, 20: SoundTabsFragment).
 */
public final class OwnerProducer extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public OwnerProducer(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
