package app.settings

/** Kotlin names of the model classes used by the renderers and importers. */
typealias PlaybackPhase = model.PlaybackPhase
typealias MoodName = model.StaticText
