package di;

/**
 * App's injector (Hilt generates it as App_GeneratedInjector). App has no
 * injected fields, so it has no members; SingletonComponentImpl implements it.
 */
public interface AppComponent {
}
