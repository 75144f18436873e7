package app.main;

/**
 * MainActivity's injector (Hilt generates it as MainActivity_GeneratedInjector).
 * MainActivity has no injected fields, so it has no members; di.ActivityComponentImpl implements it.
 */
public interface MainActivityComponent {
}
