package app.main;

/**
 * MainActivity's injector (written new; Hilt would generate it as MainActivity_GeneratedInjector).
 * MainActivity has no injected fields, so it has no members; di.ActivityEntryPointImpl implements it.
 */
public interface MainActivityComponent {
}
