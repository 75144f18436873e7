package com.qualera.pelbenor.presentation.service

import android.content.Context
import android.os.Handler
import android.os.SystemClock
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import java.time.Duration
import java.time.LocalTime

/*
 * SoundPlayerService's player steps: the ones it uses on ExoPlayer and the sounds'
 * time ranges.
 */

/** True when now lies in one of the ranges, i.e. the sound may play now. */
fun List<TimeRange>.checkTimeSleep(): Boolean {
    val now = DateUtil.localTimeNow()
    return any { range ->
        now in DateUtil.getLocalTimeFrom(range.fromMillis)..DateUtil.getLocalTimeFrom(range.toMillis)
    }
}

/**
 * A player for the raw audio [res], looping it at [volume] and playing as soon as it is ready;
 * null when no time is left to play ([secondsLeft] not above 0).
 */
fun buildLoopedPlayer(context: Context, res: Int, volume: Float, secondsLeft: Long): ExoPlayer? {
    if (secondsLeft <= 0) return null
    return ExoPlayer.Builder(context)
        .build()
        .apply {
            setMediaItem(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(res)))
            repeatMode = Player.REPEAT_MODE_ONE
            this.volume = volume
            prepare()
            play()
        }
}

/**
 * Pauses the player now when now is outside [timeRange], otherwise at the range's end (a range
 * ending with the day, LocalTime.MAX, has no end here). A later call replaces the pause set
 * before.
 */
fun ExoPlayer.stopAtAndPause(timeRange: ClosedRange<LocalTime>) {
    val handler = pauseHandler()
    handler.removeCallbacksAndMessages(this)
    val now = DateUtil.localTimeNow()
    if (now !in timeRange) {
        pause()
        return
    }
    if (timeRange.endInclusive == LocalTime.MAX) return
    val millisLeft = Duration.between(now, timeRange.endInclusive).toMillis()
    handler.postAtTime({ if (!isReleased) pause() }, this, SystemClock.uptimeMillis() + millisLeft)
}

/** Stops the player for good and frees it, with any pause still set for it. */
fun ExoPlayer.stopAndRelease() {
    pauseHandler().removeCallbacksAndMessages(this)
    stop()
    release()
}

/** One handler per looper, so a pause set earlier for a player can be found and removed. */
private var pauseHandler: Handler? = null

private fun ExoPlayer.pauseHandler(): Handler =
    pauseHandler?.takeIf { it.looper == applicationLooper }
        ?: Handler(applicationLooper).also { pauseHandler = it }
