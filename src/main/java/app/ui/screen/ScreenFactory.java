package app.ui.screen;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The producers of an activity-scoped view model lazy (written new). Kinds 6 and 9 give the
 * activity's ViewModelStore, 7 and 10 its default CreationExtras, 8 and 11 its default factory.
 */
public final class ScreenFactory implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public ScreenFactory(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
            case 9:
                return this.fragment.requireActivity().getViewModelStore();
            case 7:
            case 10:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
