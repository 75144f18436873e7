package entrypoints;

/**
 * BedtimeBroadcastReceiver's injector (Hilt generates it as
 * BedtimeBroadcastReceiver_GeneratedInjector). The receiver reads its NotificationHelper from the
 * app component's notificationHelperProvider (di.SingletonComponentImpl, which implements this).
 */
public interface ReceiverEntryPoint {
}
