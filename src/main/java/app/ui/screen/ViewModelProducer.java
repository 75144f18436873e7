package app.ui.screen;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The producers of the settings screens' shared view model (written new): the activity's view-model
 * store (kinds 0 and 3), creation extras (1 and 4) and factory (2 and 5), as activityViewModels()
 * builds them. Kinds 0 to 2 belong to SettingsFragment, 3 to 5 to ThemePickerFragment.
 */
public final class ViewModelProducer implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public ViewModelProducer(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 3:
                return fragment.requireActivity().getViewModelStore();
            case 1:
            case 4:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
