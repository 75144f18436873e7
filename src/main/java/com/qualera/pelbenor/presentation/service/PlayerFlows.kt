package com.qualera.pelbenor.presentation.service

import androidx.media3.exoplayer.ExoPlayer
import app.pelbenor.model.PlayingSound
import app.settings.PlaybackController
import app.settings.SettingsStore
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest
import model.PlaybackPhase

/*
 * For this app's mix: what the service reads from the
 * player and how it makes its players.
 */

/**
 * The playing mix as the service plays it, each time it changes: every playing sound of the
 * catalogue, keyed by its raw audio, at its volume. While the mix plays, a sound's range runs from
 * when it was added on, with no end (the sleep timer pauses the mix itself); while it is paused,
 * its only range lies past today's end, so none contains now. A stopped mix has no sounds.
 * With the fade in/out setting on, a paused mix is told only once its fade-out (observeSettings)
 * has had its time, so the service's stop step does not pause the sounds before they fade.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun PlaybackController.observePlayers(): Flow<List<Sound>> =
    combine(playbackFlow(), SettingsStore(context).dataStore.data) { state, settings ->
        (state as model.PlayerState) to settings.faceInAndOutEnabled
    }
        .distinctUntilChanged()
        .transformLatest { (state, fade) ->
            if (fade && state.status == PlaybackPhase.PAUSED) delay(Settings.FADE_DURATION_MILLIS)
            emit(toSounds(state))
        }
        .distinctUntilChanged()

private fun PlaybackController.toSounds(state: model.PlayerState): List<Sound> {
    if (state.status == PlaybackPhase.STOPPED) return emptyList()
    return state.getSounds().mapNotNull { playing: PlayingSound ->
        val sound = getSounds().firstOrNull { it.id == playing.id } ?: return@mapNotNull null
        val range = if (state.status == PlaybackPhase.PLAYING) {
            TimeRange(playing.startedAt, Long.MAX_VALUE)
        } else {
            TimeRange(Long.MAX_VALUE, Long.MAX_VALUE)
        }
        Sound(sound.resId, sound.resId, playing.volume, listOf(range))
    }
}

/**
 * How the service fades, each time it changes: with the fade in/out setting on (settings.json),
 * sounds fade in while the mix plays and out while it is paused.
 */
fun PlaybackController.observeSettings(): Flow<Settings> =
    combine(SettingsStore(context).dataStore.data, playbackFlow()) { settings, state ->
        val fade = settings.faceInAndOutEnabled
        val phase = (state as model.PlayerState).status
        Settings(
            isFadeIn = fade && phase == PlaybackPhase.PLAYING,
            isFadeOut = fade && phase == PlaybackPhase.PAUSED,
        )
    }.distinctUntilChanged()

/**
 * A player looping the raw audio [res] at [volume], playing, for a sound the service keeps by its
 * id; null when its time is up ([secondsLeft] not above 0).
 */
fun PlaybackController.playLoopedInRuntime(res: Int, volume: Float, secondsLeft: Long): ExoPlayer? =
    buildLoopedPlayer(context, res, volume, secondsLeft)

/** [playLoopedInRuntime] for a sound without an id ([id] is null), which the service does not keep. */
@Suppress("UNUSED_PARAMETER")
fun PlaybackController.playLoopedNoId(res: Int, volume: Float, id: Int?, secondsLeft: Long): ExoPlayer? =
    buildLoopedPlayer(context, res, volume, secondsLeft)

/** app.service.jobs' settings repository: the settings the service follows. */
class ServiceSettingsRepository(val appSettings: Flow<Settings>)
