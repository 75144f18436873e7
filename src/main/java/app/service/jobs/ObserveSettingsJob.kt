/*
 * Reduces each app settings emission to the haptic feedback flag and passes it with the caller's
 * scope to the service; collectLatest cancels an unfinished handler once a newer value arrives.
 */
package app.service.jobs

import com.qualera.pelbenor.presentation.service.SoundPlayerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

class ObserveSettingsJob(
    private val service: SoundPlayerService
) {
    suspend fun run(scope: CoroutineScope) =
        service.appSettingsRepository
            .appSettings
            .map {
                // map adds no deduplication, so repeated flag values still reach the service.
                it.run {
                    hapticFeedbackEnabled
                }
            }
            .collectLatest {
                service.onSettingsChanged(scope, it)
            }
}
