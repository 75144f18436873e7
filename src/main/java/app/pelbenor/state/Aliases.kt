package app.pelbenor.state

/** The service jobs' names for DATA's classes. */
typealias PlaybackState = model.PlayerState
typealias PlayerState = app.domain.Sound
typealias StringText = model.ResourceText
typealias PluralText = model.PluralText
