/*
 * Removes a custom sound in two steps: it first drops the sound's entry from the stored custom
 * mood list, then deletes the same-named file or folder under the cache directory.
 */
package app.settings

import app.pelbenor.model.CustomMoodList
import java.io.File

class CachedFileDeleter(
    private val context: SoundRepository,
    private val fileName: String,
) {

    suspend fun delete() {
        context.context.customMoodsStore.updateData { stored: CustomMoodList ->
            RemoveCustomSoundEdit(fileName = fileName).applyTo(stored)
        }

        File(context.cacheDir, fileName)
            .deleteRecursively()
    }
}
