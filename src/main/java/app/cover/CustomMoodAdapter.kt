package app.cover

/** The custom mixes page's name for the moods adapter (MoodStateRenderer's): the same class. */
typealias CustomMoodAdapter = app.ui.MoodAdapter
