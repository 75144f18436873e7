package com.qualera.pelbenor.presentation.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.media3.exoplayer.ExoPlayer
import dagger.hilt.android.AndroidEntryPoint
import domain.PlaybackController
import domain.PlayerRepository
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logcat.logcat
import notification.NotificationHelper

@AndroidEntryPoint
class SoundPlayerService : Service() {

    @Inject
    lateinit var soundRepository: PlayerRepository

    @Inject
    lateinit var playbackController: PlaybackController

    @Inject
    lateinit var notificationHelper: NotificationHelper

    private var playbackJob: Job? = null
    private var stopJob: Job? = null
    /**
     * SupervisorJob keeps a failure in one launched job from cancelling the others, and the Main
     * dispatcher keeps every ExoPlayer call on one thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val players = mutableMapOf<Int, ExoPlayer>()
    private var isFading: Boolean = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = NotificationCompat.Builder(notificationHelper.context, "PLAYER_SERVICE_CHANNEL_ID_69")
            .setSmallIcon(2131165432)
            .setContentIntent(notificationHelper.pendingIntent)
            .setSilent(true)
            .setOnlyAlertOnce(true)
        startForeground(110, notification.build())

        // Cancelled first so repeated start commands never leave two collectors on the same map.
        playbackJob?.cancel()
        playbackJob = scope.launch { observePlayers() }

        stopJob?.cancel()
        stopJob = scope.launch { observeSettings() }

        // Попытаться перезапустить
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        players.forEach { entry ->
            val player = entry.value
            player.pause()
            player.stop()
            logcat { "stopped ${entry.key}" }
        }.apply {
            scope.cancel()
            notificationHelper.notificationManager.cancel(110)
        }
    }

    private suspend fun observePlayers() {
        // collectLatest abandons processing of an older list as soon as a newer one arrives.
        soundRepository.observePlayers().collectLatest { players ->
            coroutineScope {
                // Each step is joined before the next, so stops finish before the start list is
                // built from what is left in the map.
                launch { stopPlayersBadTime(players) }
                    .join()

                launch { stopPlayersBadId(players) }
                    .join()

                // Built after both stop steps, so ids removed there count as not running and can
                // start again here.
                val playersForStart = players.filter { !this@SoundPlayerService.players.containsKey(it.id) }

                launch { startPlayersHasId(playersForStart) }
                    .join()

                launch { startPlayersHasNoId(playersForStart) }
                    .join()
            }
        }
    }

    private suspend fun observeSettings() {
        soundRepository.observeSettings()
            .collectLatest { settings ->

                if (settings.isFadeIn || settings.isFadeOut) {
                    coroutineScope {
                        launch {
                            stopFades(settings)
                        }.join()
                    }
                }
            }
    }

    private fun startPlayersHasId(playerForStart: List<Sound>) {
        playerForStart.filter { it.id != null }
            .forEach { player ->
                val timeRanges = player.timeRanges.map { range ->
                    DateUtil.getLocalTimeFrom(range.fromMillis)..DateUtil.getLocalTimeFrom(range.toMillis)
                }

                val secondsLeftList = timeRanges.map { Duration.between(DateUtil.localTimeNow(), it.endInclusive) }
                    .map { it.seconds }

                // Falls back to the first range when none contains now; an empty range list throws
                // here.
                val timeRange =
                    timeRanges.firstOrNull { DateUtil.localTimeNow() in it } ?: timeRanges.first()

                playerForStart.filter { it == player }
                    .forEachIndexed { i, uiSound ->
                        val seconds = secondsLeftList[i]
                        // Starts silent when no more than timeOut seconds remain, e.g. timeOut 30
                        // and 20 seconds left gives volume 0.
                        val playerVolume = if (seconds <= player.timeOut) 0f else player.volume
                        val playerId = uiSound.id!!
                        playbackController.playLoopedInRuntime(uiSound.res, playerVolume, seconds)?.apply {
                            stopAtAndPause(timeRange)
                            this@SoundPlayerService.logcat {
                                "started $playerId playerVolume $playerVolume"
                            }
                            // Only sounds with an id are kept in the map; the null-id players
                            // started below are never tracked, so the stop and fade steps do not
                            // reach them.
                            players[playerId] = this
                        }
                    }

            }
    }

    private fun startPlayersHasNoId(playerForStart: List<Sound>) {
        playerForStart.filterNot { it.id != null }
            .forEach { player ->
                val timeRanges = player.timeRanges.map { range ->
                    DateUtil.getLocalTimeFrom(range.fromMillis)..DateUtil.getLocalTimeFrom(range.toMillis)
                }

                val secondsLeftList = timeRanges.map { Duration.between(DateUtil.localTimeNow(), it.endInclusive) }
                    .map { it.seconds }

                val timeRange =
                    timeRanges.firstOrNull { DateUtil.localTimeNow() in it } ?: timeRanges.first()

                playerForStart.filter { it == player }
                    .forEachIndexed { i, uiSound ->
                        val seconds = secondsLeftList[i]
                        val playerVolume = if (seconds <= player.timeOut) 0f else player.volume
                        playbackController.playLoopedNoId(uiSound.res, playerVolume, null, seconds)
                            ?.apply {
                                stopAtAndPause(timeRange)
                                this@SoundPlayerService.logcat { "started playerVolume $playerVolume" }
                            }
                    }

            }
    }

    private fun stopPlayersBadId(players: List<Sound>) {
        this.players.keys
            .filterNot { players.map { it.id }.contains(it) }
            .forEach {
                val player = this.players.remove(it)
                player?.stopAndRelease()
                logcat { "stopped $it" }
            }
    }

    private fun stopPlayersBadTime(players: List<Sound>) {
        // Iterate over a copy, entries may be removed below
        this.players.entries.toList().forEach entry@{ entry ->
            if (isFading) return@entry

            val currentTime = DateUtil.localTimeNow()

            players.filter { player -> entry.key == player.id }
                .forEach { player ->
                    val isBadTime = !player.timeRanges.checkTimeSleep()

                    if (!isBadTime) return@forEach

                    val anyTimeRanges =
                        player.timeRanges.any {
                            Duration.between(currentTime, DateUtil.getLocalTimeFrom(it.toMillis)) <=
                                Duration.ofSeconds(player.timeOut.toLong())
                        }
                    // A range ending within timeOut seconds means stop and drop the player (e.g.
                    // timeOut 60, end in 45s); otherwise it is only paused and stays in the map.
                    if (anyTimeRanges) {
                        entry.value.stop()
                        logcat { "stopped ${entry.key}" }
                        this.players.remove(entry.key)
                    } else {
                        entry.value.pause()
                        logcat { "paused ${entry.key}" }
                    }
                }
        }
    }

    private suspend fun stopFades(settings: Settings) {
        isFading = true

        val fadeIn = settings.isFadeIn
        val fadeOut = settings.isFadeOut
        val fadeDuration = settings.fadeDuration

        // When both flags are set, fade-in wins and fade-out is not run.
        when {
            fadeIn -> {
                // first() takes a single snapshot of the list rather than observing it.
                val playerForStart = soundRepository.observePlayers()
                    .map {
                        it.filter { player ->
                            val timeRanges = player.timeRanges.map { range ->
                                DateUtil.getLocalTimeFrom(range.fromMillis)..DateUtil.getLocalTimeFrom(range.toMillis)
                            }

                            timeRanges.any { DateUtil.localTimeNow() in it }
                        }
                    }
                    .first()

                val playersForStop = this.players.filter { entry ->
                    entry.key !in playerForStart.map { it.id }
                }.values.toList()

                // Fades run one after another, so total time is player count times fadeDuration.
                playersForStop.forEach {
                    fadeOut(it, fadeDuration)
                }

                playerForStart.forEach {
                    val volume = this.players[it.id]?.volume ?: it.volume
                    // Throws if a sound in range has no running player in the map.
                    fadeIn(this.players[it.id]!!, volume, fadeDuration)
                }
            }

            fadeOut -> {
                val playersForStop = this.players.values.toList()

                playersForStop.forEach {
                    fadeOut(it, fadeDuration)
                }
            }

            else -> Unit
        }

        isFading = false
    }

    private suspend fun fadeIn(player: ExoPlayer, endVolume: Float, fadeDuration: Long) {
        val steps = 20
        // Integer division: 3000 ms gives 20 steps of 150 ms each.
        val delayTime = fadeDuration / steps
        val increment = endVolume / steps

        // Volume goes 0, 1/20, … 19/20 of endVolume, and the final value is set after the loop.
        for (i in 0 until steps) {
            player.volume = i * increment
            delay(delayTime)
        }
        player.volume = endVolume
    }

    private suspend fun fadeOut(player: ExoPlayer, fadeDuration: Long): Float {
        val steps = 20
        val delayTime = fadeDuration / steps
        val startVolume = player.volume
        val decrement = startVolume / steps

        // Volume goes from the start value down to 1/20 of it, then is forced to 0.
        for (i in steps downTo 1) {
            player.volume = i * decrement
            delay(delayTime)
        }

        player.volume = 0f
        // The volume from before the fade is returned so a caller can restore it.
        return startVolume
    }
}
