package app.ui.screen;

import androidx.fragment.app.Fragment;

/**
 * producers.ViewModelProducer under the name the settings screens use: kinds 0 to 2 belong to
 * SettingsFragment, 3 to 5 to ThemePickerFragment.
 */
public final class ViewModelProducer extends producers.ViewModelProducer {
    public ViewModelProducer(int kind, Fragment fragment) {
        super(kind, fragment);
    }
}
