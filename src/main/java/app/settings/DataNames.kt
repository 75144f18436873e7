package app.settings

/** Kotlin names of DATA's classes used by the renderers and importers. */
typealias PlaybackPhase = model.PlaybackPhase
typealias MoodName = model.StaticText
