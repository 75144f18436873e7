/*
 * Clears the repository's cache on the IO dispatcher, suspending the caller until the clear
 * returns.
 */
package app.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheResetJob(
    private val service: SoundRepository,
) {

    suspend fun execute() {
        withContext(Dispatchers.IO) {
            service.clearCache()
        }
    }
}
