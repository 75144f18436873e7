package app.settings

import androidx.core.net.toUri
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import java.util.UUID

class CustomSoundImporter(
    private val service: SoundRepository,
    private val originalUrl: String,
    private val name: String,
    private val soundIdToVolume: Map<String, Any>,
) {
    /**
     * Any exception in copying, storing or looking up the new mood is logged at verbose level and
     * turns into a null result, except a cancellation, which is thrown on to the caller.
     */
    suspend fun import(coroutine: CoroutineScope): CustomMood? {
        try {
            val id = UUID.randomUUID().toString()
            val isFileMoved = originalUrl in service.customSoundIds.value
            // Known sound sources are copied into the cache directory under their new id
            val url = if (isFileMoved) {
                service.cacheDir
                    .resolve("custom_$id")
                    .also { file ->
                        file.outputStream().use {
                            // If the resolver returns no stream, an empty file is still created
                            // and its uri recorded.
                            service.context.contentResolver.openInputStream(originalUrl.toUri())?.use { input ->
                                it.write(input.readBytes())
                            }
                        }
                    }
                    .toUri()
                    .toString()
            } else {
                originalUrl
            }

            service.context.customMoodsStore.updateData {
                AddCustomSoundEdit(
                    uuid = id,
                    readableName = name,
                    newFilePath = url,
                    map = soundIdToVolume,
                )
                    .applyTo(it)
            }

            // The new mood is found by the same custom_ prefix plus id; null if the first emitted
            // list lacks it.
            return service.customSounds()
                .firstOrNull()
                ?.find { it.id == "custom_$id" }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            coroutine.logcat(LogPriority.VERBOSE) { e.asLog() }
            return null
        }
    }
}
