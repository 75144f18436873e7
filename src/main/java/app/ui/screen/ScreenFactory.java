package app.ui.screen;

import androidx.fragment.app.Fragment;

import producers.ViewModelProducer;

/**
 * producers.ViewModelProducer under the name the custom-mix screens use: kinds 6 to 8 belong to
 * CoverListFragment, 9 to 11 to CoverEditDialog.
 */
public final class ScreenFactory extends ViewModelProducer {
    public ScreenFactory(int kind, Fragment fragment) {
        super(kind, fragment);
    }
}
