/*
 * Pairs each playback state with the repository's sound list and hands the newest pair to a fresh
 * PlayerSyncWorker.
 */
package app.service.jobs

import com.qualera.pelbenor.presentation.service.SoundPlayerService
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

class ObservePlayersJob(
    private val service: SoundPlayerService
) {
    suspend fun run() =
        combine(
            service.playerRepository.playbackState,
            flowOf(service.playerRepository.sounds)
        ) { state, sounds -> state to sounds }
            .collectLatest { PlayerSyncWorker(service).run(it) }
}
