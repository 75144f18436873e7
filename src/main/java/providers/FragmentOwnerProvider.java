package providers;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner producer of the playback bar's view model (kind 19). The owner is the
 * hosting activity, so the bar shares MainActivity's MainViewModel.
 */
public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentOwnerProvider(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment.requireActivity();
    }
}
