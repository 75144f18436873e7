package app.ui.screen;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Written new: the producers of a dialog's `by activityViewModels()`, so the dialog shares the
 * activity's view model. Kind 21 gives the activity's ViewModelStore, 22 its creation extras and
 * 23 its factory (TimerListDialog); 24, 25 and 26 give the same for PlayingSoundDialogFragment.
 */
public final class FragmentProducer extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentProducer(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 21:
            case 24:
                return fragment.requireActivity().getViewModelStore();
            case 22:
            case 25:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
