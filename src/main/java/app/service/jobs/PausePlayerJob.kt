/*
 * Pauses one player, either at once when the service reports it is not playing or after a
 * two-second fade-out.
 */
package app.service.jobs

import androidx.media3.exoplayer.ExoPlayer
import com.qualera.pelbenor.presentation.service.SoundPlayerService
import kotlinx.coroutines.CoroutineScope
import logcat.logcat

class PausePlayerJob(
    private val service: SoundPlayerService,
    private val player: ExoPlayer,
) {
    suspend fun run(scope: CoroutineScope) {
        val fadeDuration = 2000L
        val servicePlaying = service.isPlaying
        scope.logcat { "paused ${servicePlaying}" }
        when (servicePlaying) {
            false -> player.pause()
            else -> {
                // The volume fadeOut returns is set back after pausing, so the player does not
                // keep whatever level the fade left it at.
                val volume = service.fadeOut(player, fadeDuration)
                player.pause()
                player.setVolume(volume)
            }
        }
    }
}
