package app.settings

import model.PlaybackPhase

/** A change of the player's phase, as PlaybackController.events() emits it. */
data class PlaybackEvent(@JvmField val phase: PlaybackPhase)
