/*
 * Turns each playback event into a foreground service call paired with a controller action. Phase
 * ordinals 0 and 1 start the player service in the foreground, then start or update playback, and
 * ordinal 2 stops the service and then playback.
 */
package app.settings

import android.content.Intent
import androidx.core.content.ContextCompat
import com.qualera.pelbenor.presentation.service.SoundPlayerService

class PlaybackServiceHandler(
    private val service: PlaybackController,
) {

    suspend fun handle(event: PlaybackEvent) {
        val serviceIntent = Intent(service.context, SoundPlayerService::class.java)
        // Branches on the phase's position, not its name, so reordering the phase constants
        // changes which branch runs; any ordinal above 2 does nothing.
        when (event.phase.ordinal) {
            0 -> {
                ContextCompat.startForegroundService(service.context, serviceIntent)
                service.startPlayback()
            }

            1 -> {
                ContextCompat.startForegroundService(service.context, serviceIntent)
                service.updatePlayback()
            }

            2 -> {
                service.context.stopService(serviceIntent)
                service.stopPlayback()
            }
        }
    }
}
