package notification

/** The player service's name for the app's one notification helper (written new). */
typealias NotificationHelper = notifications.NotificationHelper
