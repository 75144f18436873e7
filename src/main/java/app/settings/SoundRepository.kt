package app.settings

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import java.io.File

/**
 * The moods: presets of the catalogue and the custom moods of custom_moods.json, plus the cover
 * images a custom mood can take (copied into cacheDir when saved).
 */
class SoundRepository(
    @JvmField val context: Context,
) : app.repository.MoodRepository, PresetStore {

    /** Where a saved custom mood's cover is copied, as "custom_<uuid>". */
    @JvmField
    val cacheDir: File = context.cacheDir

    /** The covers offered for a custom mood (moodCustomImageUris); stateFlow is the same flow. */
    @JvmField
    val customSoundIds: MutableStateFlow<Set<String>> = MutableStateFlow(SoundCatalogue.customCovers)

    @JvmField
    val stateFlow: MutableStateFlow<Set<String>> = customSoundIds

    /** The preset moods' covers (moodPresetImageUris). */
    @JvmField
    val cache = CoverCache(SoundCatalogue.presets.map { it.imageUri }.toSet())

    @JvmField
    val presets = PresetMoods(SoundCatalogue.presets)

    /** Custom moods (newest first) then the presets, again at each change of the store. */
    override fun moodsFlow(): Flow<List<CustomMood>> = flow {
        context.customMoodsStore.data.collect(MoodSaveBinder(this, this@SoundRepository))
    }

    /** moodsFlow under the importer's name. */
    fun customSounds(): Flow<List<CustomMood>> = moodsFlow()

    /** moodsFlow under the main view model's name. */
    fun soundsFlow(): Flow<List<CustomMood>> = moodsFlow()

    override suspend fun saveMood(scope: CoroutineScope, coverUri: String, name: String, sounds: Map<String, Float>): String? =
        CustomSoundImporter(this, coverUri, name, sounds).import(scope)?.id

    /** Deletes the copied covers no stored custom mood uses any more. */
    suspend fun clearCache() {
        val used = context.customMoodsStore.data.first().customMoods
            .map { (it as app.pelbenor.model.CustomMoodSerializable).imageUri }
            .toSet()
        cacheDir.listFiles { file -> file.name.startsWith("custom_") }
            ?.filter { file -> used.none { uri -> uri.endsWith(file.name) } }
            ?.forEach { it.deleteRecursively() }
    }
}
