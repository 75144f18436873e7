/*
 * Reconciles the service's map of ExoPlayers, keyed by raw resource id, with one playback state,
 * then drives playback and refreshes the notification. Stale players are released, missing ones
 * built to loop their resource, and changed volumes applied. The status ordinal then picks fade
 * start, fade pause or stopping the service, and the same state becomes the notification's title
 * and text.
 */
package app.service.jobs

import androidx.core.app.NotificationCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import app.domain.Sound
import model.PlayerState
import model.PluralText
import model.ResourceText
import app.ui.presentation.PlayerPresentation
import app.ui.presentation.SoundPresentation
import com.qualera.pelbenor.R
import com.qualera.pelbenor.presentation.service.SoundPlayerService
import logcat.logcat

class PlayerSyncWorker(
    private val service: SoundPlayerService
) {
    suspend fun run(input: Pair<PlayerState, List<Sound>>) {
        val playbackState = input.first
        // associateBy keeps the last Sound when two share an id.
        val soundsById = input.second.associateBy(Sound::id)
        // Set of resIds still wanted; sounds with no catalogue Sound are dropped here and
        // below.
        val names = playbackState.sounds
            .mapNotNull { soundsById[it.id]?.resId }
            .toSet()
        // Release the players whose sound is no longer part of the playback state
        val stale = service.players.keys.filter { it !in names }
        // The keys are copied into a list first, so removing entries does not change the map while
        // its keys are being iterated.
        stale.forEach { name ->
            service.players[name]?.apply {
                pause()
                stop()
                release()
                service.players.remove(name)
                service.logcat { "removed $name player" }
            }
        }
        playbackState.sounds.forEach { sound ->
            val resId = soundsById[sound.id]?.resId
                ?: return@forEach
            val volume = sound.volume
            // Two state entries with the same resId share one player, and the later entry's volume
            // wins.
            if (resId !in service.players) {
                val uri = RawResourceDataSource.buildRawResourceUri(resId)
                val player = ExoPlayer.Builder(service)
                    .setHandleAudioBecomingNoisy(true)
                    .build()
                player.setMediaItem(MediaItem.fromUri(uri))
                player.volume = volume
                player.repeatMode = Player.REPEAT_MODE_ONE
                player.prepare()
                service.players[resId] = player
                service.logcat { "added $resId player, volume: ${player.volume}" }
            } else if (service.players[resId]?.volume != volume) {
                service.players[resId]?.volume = volume
                service.logcat { "changed $resId volume to $volume" }
            }
        }
        // The ordinal mapping relies on the status enum's declaration order: 0 fades in, 1 fades
        // to pause, 2 stops the service.
        when (playbackState.status.ordinal) {
            0 -> service.fadeStartJob()
            1 -> service.fadePauseJob()
            2 -> service.stopSelf()
            else -> throw NoWhenBranchMatchedException()
        }

        val sounds = playbackState.sounds.mapNotNull { sound ->
            soundsById[sound.id]?.let {
                SoundPresentation(sound.id, it.name, it.icon, it.resId, true, sound.volume)
            }
        }
        val presentation = PlayerPresentation(playbackState.status, sounds, playbackState.details)
        val helper = service.notificationHelper
        val builder = NotificationCompat.Builder(helper.context, "PLAYER_SERVICE_CHANNEL_ID_69")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentIntent(helper.contentIntent)
            .setSilent(true)
            .setOnlyAlertOnce(true)
        val title = when (playbackState.status.ordinal) {
            0 -> if (playbackState.details == null) {
                ResourceText(R.string.player_playing)
            } else {
                // With details present, the title is a plural text from the matched sound count,
                // so three sounds give count 3 and argument "3".
                PluralText(sounds.size, sounds.size.toString())
            }
            1 -> ResourceText(R.string.player_paused)
            2 -> ResourceText(R.string.player_stopped)
            else -> throw NoWhenBranchMatchedException()
        }
        builder.setContentTitle(title.asString(helper.context))
        builder.setContentText(presentation.description().asString(helper.context))
        // Reusing id 110 replaces the earlier notification instead of adding another.
        helper.notificationManager.notify(110, builder.build())
    }
}
