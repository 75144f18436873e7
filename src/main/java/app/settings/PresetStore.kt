package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Saves the playing mix as a custom mood. SoundRepository is the one store. */
interface PresetStore {
    /** Stores a custom mood; returns its id ("custom_<uuid>"), or null when nothing was saved. */
    suspend fun saveMood(scope: CoroutineScope, coverUri: String, name: String, sounds: Map<String, Float>): String?
}

/**
 * The save step SavePreset runs on the IO dispatcher: stores the custom mood and returns its id or
 * null. The last constructor argument (a completion) is not used.
 */
class SavePresetTask(
    private val store: PresetStore,
    private val coverUri: String,
    private val name: String,
    private val sounds: Map<String, Float>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = store.saveMood(scope, coverUri, name, sounds)
}
