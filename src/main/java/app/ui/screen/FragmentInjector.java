package app.ui.screen;

/**
 * ThemePickerFragment's injector, as Hilt's ThemePickerFragment_GeneratedInjector. The fragment
 * has no injected fields, so it has no members; it casts its component to this, which
 * di.FragmentComponentImpl implements.
 */
public interface FragmentInjector {
}
