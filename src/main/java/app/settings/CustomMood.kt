package app.settings

import app.text.UiText

/**
 * A mood as the moods lists hold it: a preset or a stored custom mood ("custom_<uuid>"). Its data
 * lives in app.domain.Mood; this is the class every mood is made of.
 */
class CustomMood(
    id: String,
    name: UiText,
    drawable: String,
    soundIdToVolume: Map<*, *>,
) : app.domain.Mood(id, name, drawable, soundIdToVolume)
