package app.mixer;

/**
 * SoundTabsFragment's injector (as Hilt's SoundTabsFragment_GeneratedInjector). The fragment has no
 * injected fields, so it has no members; it casts its component to this, which
 * di.FragmentComponentImpl implements.
 */
public interface SoundTabsEntryPoint {
}
