package di;

/**
 * App's injector (written new; Hilt would generate it as App_GeneratedInjector). App has no
 * injected fields, so it has no members; ReceiverComponentImpl implements it.
 */
public interface AppComponent {
}
