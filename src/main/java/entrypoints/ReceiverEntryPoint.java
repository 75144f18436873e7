package entrypoints;

/**
 * BedtimeBroadcastReceiver's injector (written new; Hilt would generate it as
 * BedtimeBroadcastReceiver_GeneratedInjector). The receiver reads its NotificationHelper from the
 * app component's notificationHelperProvider (di.ReceiverComponentImpl, which implements this).
 */
public interface ReceiverEntryPoint {
}
