/*
 * Runs the sound mix as a foreground service and keeps one looping ExoPlayer per sound id in
 * players, following two flows from the injected PlaybackController. Each list of sounds from
 * observePlayers goes through fixed steps in order: pause or release players that are out of time,
 * release players whose sound has left the list, resume players in range, then start players for
 * sounds that have none. Settings are followed only after the first list has been started. Fade
 * settings run 20-step volume ramps, and the isFading flag keeps the per-list steps off the
 * players while a ramp runs. The public members at the end let app.service.jobs start, pause and
 * reconfigure the players.
 */
package com.qualera.pelbenor.presentation.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.media3.exoplayer.ExoPlayer
import app.service.jobs.PausePlayerJob
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import app.settings.PlaybackController
import com.qualera.pelbenor.R
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logcat.logcat
import notifications.NotificationHelper

@AndroidEntryPoint
class SoundPlayerService : Service() {

    /**
     * Supplies the flows of sounds and settings that drive the service.
     */
    @Inject
    lateinit var soundRepository: PlaybackController

    /**
     * Creates the looping players in the start steps.
     */
    @Inject
    lateinit var playbackController: PlaybackController

    @Inject
    lateinit var notificationHelper: NotificationHelper

    /**
     * Collector of the sound lists; replaced on each start command.
     */
    private var playbackJob: Job? = null
    /**
     * Collector of the settings; replaced on each start command.
     */
    private var stopJob: Job? = null
    /**
     * SupervisorJob keeps one failed child from cancelling the collectors and the fades.
     * Dispatchers.Main runs every player call on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Maps a sound id to its running player. Only players with an id are put here, so players
     * started without an id are never reached by the steps below or by onDestroy.
     */
    val players = mutableMapOf<Int, ExoPlayer>()
    /**
     * Set only by stopFades. While it is true, resumePlayersInTime and stopPlayersBadTime do
     * nothing, so they do not overwrite volumes that a ramp is setting.
     */
    private var isFading: Boolean = false

    /** Set once the first list of sounds has been started. */
    private val playersStarted = MutableStateFlow(false)

    /** The fade in/out setting as app.service.jobs last passed it to [onSettingsChanged]. */
    private var fadeEnabled: Boolean = false

    override fun onCreate() {
        // As Hilt's generated base class does: the fields are injected before anything else.
        (ServiceComponentManager(this).generatedComponent() as SoundPlayerServiceInjector)
            .injectSoundPlayerService(this)
        super.onCreate()
    }

    /**
     * Returning null means the service cannot be bound and runs only through start commands.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = NotificationCompat.Builder(notificationHelper.context, "PLAYER_SERVICE_CHANNEL_ID_69")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentIntent(notificationHelper.pendingIntent)
            .setSilent(true)
            .setOnlyAlertOnce(true)
        // The service enters the foreground before any player starts. The same id 110 is cancelled
        // in onDestroy.
        startForeground(110, notification.build())

        // Cancelling before relaunching keeps repeated start commands from leaving two collectors
        // on the same flow.
        playbackJob?.cancel()
        playbackJob = scope.launch { observePlayers() }

        stopJob?.cancel()
        stopJob = scope.launch { observeSettings() }

        // Попытаться перезапустить
        return START_STICKY
    }

    /**
     * The apply block runs after the loop, so the scope, together with both collectors and any
     * running fades, is cancelled only once every player has been released.
     */
    override fun onDestroy() {
        super.onDestroy()
        players.forEach { entry ->
            val player = entry.value
            player.pause()
            player.stopAndRelease()
            logcat { "stopped ${entry.key}" }
        }.apply {
            scope.cancel()
            notificationHelper.notificationManager.cancel(110)
        }
    }

    private suspend fun observePlayers() {
        // collectLatest cancels the steps for an older list at its next join when a newer list
        // arrives.
        soundRepository.observePlayers().collectLatest { players ->
            coroutineScope {
                // Each launch is joined before the next step begins, so the steps run strictly in
                // order. The list to start is computed only after the stop steps, so a sound whose
                // player was just released is started again with a fresh player.
                launch { stopPlayersBadTime(players) }
                    .join()

                launch { stopPlayersBadId(players) }
                    .join()

                launch { resumePlayersInTime(players) }
                    .join()

                val playersForStart = players.filter { !this@SoundPlayerService.players.containsKey(it.id) }

                launch { startPlayersHasId(playersForStart) }
                    .join()

                launch { startPlayersHasNoId(playersForStart) }
                    .join()

                // This releases observeSettings, which waits for the flag to become true.
                playersStarted.value = true
            }
        }
    }

    private suspend fun observeSettings() {
        // Fades apply to running players, so they wait for the first players to start.
        playersStarted.first { it }
        soundRepository.observeSettings()
            .collectLatest { settings ->
                // A fade cut short by newer settings does not leave the flag set.
                isFading = false

                // Settings with neither fade only clear the flag.
                if (settings.isFadeIn || settings.isFadeOut) {
                    coroutineScope {
                        launch {
                            stopFades(settings)
                        }.join()
                    }
                }
            }
    }

    /**
     * For this app's mix: a running sound whose time has come (a resumed mix) plays again,
     * at its volume as the mix now has it, and its pause is set for its range's end. While a fade
     * runs, the fade sets both.
     */
    private fun resumePlayersInTime(players: List<Sound>) {
        // A sound is skipped when it has no running player or when no range contains the current
        // time.
        if (isFading) return
        val now = DateUtil.localTimeNow()
        players.forEach { sound ->
            val player = this.players[sound.id] ?: return@forEach
            val timeRange = sound.timeRanges
                .map { range -> DateUtil.getLocalTimeFrom(range.fromMillis)..DateUtil.getLocalTimeFrom(range.toMillis) }
                .firstOrNull { now in it }
                ?: return@forEach
            if (player.volume != sound.volume) {
                player.volume = sound.volume
                logcat { "changed ${sound.id} volume to ${sound.volume}" }
            }
            // This moves the pause point to the end of the matching range on every list, even if
            // the volume is unchanged.
            player.stopAtAndPause(timeRange)
            if (!player.playWhenReady) {
                player.play()
                logcat { "resumed ${sound.id}" }
            }
        }
    }

    private fun startPlayersHasId(playerForStart: List<Sound>) {
        // Each sound must have at least one time range, because first() throws on an empty list.
        // When no range contains the current time, the first range is used.
        playerForStart.filter { it.id != null }
            .forEach { player ->
                val timeRanges = player.timeRanges.map { range ->
                    DateUtil.getLocalTimeFrom(range.fromMillis)..DateUtil.getLocalTimeFrom(range.toMillis)
                }

                // Gives the seconds from now to each range's end. For example, at 10:00 a range
                // from 09:00 to 10:30 gives 1800. A range that has already ended gives a negative
                // value.
                val secondsLeftList = timeRanges.map { Duration.between(DateUtil.localTimeNow(), it.endInclusive) }
                    .map { it.seconds }

                val timeRange =
                    timeRanges.firstOrNull { DateUtil.localTimeNow() in it } ?: timeRanges.first()

                // This runs once for each sound in the list that equals the current one, so a
                // duplicated sound is started once per copy.
                playerForStart.filter { it == player }
                    .forEachIndexed { i, uiSound ->
                        val seconds = secondsLeftList[timeRanges.indexOf(timeRange)]
                        // A sound within timeOut seconds of its end starts silent. With 1800
                        // seconds left and a timeOut of 1800, the volume is 0. A negative value
                        // from an ended range also gives 0.
                        val playerVolume = if (seconds <= player.timeOut) 0f else player.volume
                        val playerId = uiSound.id!!
                        // A null player means nothing is started and nothing is recorded.
                        playbackController.playLoopedInRuntime(uiSound.res, playerVolume, seconds)?.apply {
                            stopAtAndPause(timeRange)
                            // The qualifier logs against the service rather than the player, which
                            // apply makes the receiver.
                            this@SoundPlayerService.logcat {
                                "started $playerId playerVolume $playerVolume"
                            }
                            players[playerId] = this
                        }
                    }

            }
    }

    private fun startPlayersHasNoId(playerForStart: List<Sound>) {
        // Same steps as startPlayersHasId, but the resulting player is not put in players.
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
                        val seconds = secondsLeftList[timeRanges.indexOf(timeRange)]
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
        // filterNot builds a separate list, so removing entries from the map inside forEach is
        // allowed.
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
                            // A range counts when its end is at most timeOut seconds away, and
                            // past ends count too. With a timeOut of 60 at 10:00, ends at 10:00:30
                            // or 09:00 count, so the player is released and removed. An end at
                            // 10:05 does not count, so the player is only paused.
                            Duration.between(currentTime, DateUtil.getLocalTimeFrom(it.toMillis)) <=
                                Duration.ofSeconds(player.timeOut.toLong())
                        }
                    if (anyTimeRanges) {
                        entry.value.stopAndRelease()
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
        // The flag is cleared at the end, and also by observeSettings when newer settings cut the
        // fade short.
        isFading = true

        val fadeIn = settings.isFadeIn
        val fadeOut = settings.isFadeOut
        val fadeDuration = settings.fadeDuration

        coroutineScope { when {
            fadeIn -> {
                // This takes the current sound list once and keeps the sounds with a range
                // containing the current time.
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

                // Running players whose sound is out of range fade out. Running players in range
                // fade in to their sound's volume.
                val playersForStop = this@SoundPlayerService.players.filter { entry ->
                    entry.key !in playerForStart.map { it.id }
                }.values.toList()

                // The fades run side by side; the step ends when the last one does.
                playersForStop.forEach {
                    launch { fadeOut(it, fadeDuration) }
                }

                playerForStart.forEach {
                    val volume = it.volume
                    // A sound in range with no running player yet is left to the start steps.
                    this@SoundPlayerService.players[it.id]?.let { player -> launch { fadeIn(player, volume, fadeDuration) } }
                }
            }

            fadeOut -> {
                // With fade out on and fade in off, every running player fades out and pauses.
                val playersForStop = this@SoundPlayerService.players.values.toList()

                playersForStop.forEach {
                    launch { fadeOut(it, fadeDuration) }
                }
            }

            else -> Unit
        } }

        // Reached only after coroutineScope has waited for every launched fade.
        isFading = false
    }

    private suspend fun fadeIn(player: ExoPlayer, endVolume: Float, fadeDuration: Long) {
        val steps = 20
        // The division truncates, so a duration of 3000 ms gives 150 ms per step. Any duration
        // under 20 ms gives no delay between steps.
        val delayTime = fadeDuration / steps
        val increment = endVolume / steps

        // The player starts (or resumes) silent.
        player.volume = 0f
        player.play()
        for (i in 0 until steps) {
            // The volume rises through 0 up to 19 increments, then is set to endVolume exactly.
            // For endVolume 0.8, the steps are 0, 0.04 and so on up to 0.76, then 0.8.
            player.volume = i * increment
            delay(delayTime)
        }
        player.volume = endVolume
    }

    suspend fun fadeOut(player: ExoPlayer, fadeDuration: Long): Float {
        val steps = 20
        val delayTime = fadeDuration / steps
        val startVolume = player.volume
        val decrement = startVolume / steps

        for (i in steps downTo 1) {
            // The volume falls from startVolume in 20 equal steps. For 1.0, the steps are 1.0,
            // 0.95 and so on down to 0.05, then 0.
            player.volume = i * decrement
            delay(delayTime)
        }

        player.volume = 0f
        // Faded out is paused, so a player out of time or of a paused mix stops playing.
        player.pause()
        // The volume from before the fade is returned, since the player itself is left at 0.
        return startVolume
    }

    /** app.service.jobs' name for the player repository (the mix and the catalogue's sounds). */
    val playerRepository: PlaybackController
        get() = soundRepository

    /** app.service.jobs' name for the settings the service follows. */
    val appSettingsRepository: ServiceSettingsRepository
        get() = ServiceSettingsRepository(soundRepository.observeSettings())

    /** True while any of the players plays (or is about to). */
    val isPlaying: Boolean
        get() = players.values.any { it.playWhenReady }

    /** app.service.jobs' start step: players not yet playing start, fading in with fading on. */
    fun fadeStartJob() {
        // Players that are already playing are left alone. The target volume is read when the
        // coroutine runs, before fadeIn sets the player to 0.
        players.values.filterNot { it.playWhenReady }.forEach { player ->
            if (fadeEnabled) {
                scope.launch { fadeIn(player, player.volume, Settings.FADE_DURATION_MILLIS) }
            } else {
                player.play()
            }
        }
    }

    /** app.service.jobs' pause step: each player pauses through PausePlayerJob. */
    fun fadePauseJob() {
        // A copy of the players is taken, so later changes to the map do not affect which players
        // get a pause job.
        players.values.toList().forEach { player ->
            scope.launch { PausePlayerJob(this@SoundPlayerService, player).run(this) }
        }
    }

    /** app.service.jobs' settings step: keeps the fade in/out setting for [fadeStartJob]. */
    fun onSettingsChanged(scope: CoroutineScope, fadeEnabled: Boolean) {
        // Only stored here. It takes effect on the next fadeStartJob.
        this.fadeEnabled = fadeEnabled
        // The log is made against the given scope rather than the service.
        scope.logcat { "fade in/out ${if (fadeEnabled) "on" else "off"}" }
    }
}
