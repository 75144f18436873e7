package domain

/** The service's names for the player (one object, app.settings.PlaybackController). */
typealias PlayerRepository = app.settings.PlaybackController
typealias PlaybackController = app.settings.PlaybackController
