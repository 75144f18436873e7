package app.ui.screen;

import androidx.fragment.app.Fragment;

import producers.ViewModelProducer;

/**
 * producers.ViewModelProducer under the name the mixer dialogs use, so a dialog shares the
 * activity's view model: kinds 21 to 23 belong to TimerListDialog, 24 to 26 to
 * PlayingSoundDialogFragment.
 */
public final class FragmentProducer extends ViewModelProducer {
    public FragmentProducer(int kind, Fragment fragment) {
        super(kind, fragment);
    }
}
