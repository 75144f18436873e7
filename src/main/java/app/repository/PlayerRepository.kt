package app.repository

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The player: what plays and the sleep timer. app.settings.PlaybackController is the one
 * implementation.
 */
interface PlayerRepository {
    /** false while the user has paused the mix. */
    val isPlaying: MutableStateFlow<Boolean>

    /** Starts the catalogue sound with this id at volume 0.7, or stops it when it plays. */
    suspend fun selectSound(soundId: String)

    /** Plays exactly the mood's sounds at its volumes and marks the mix as that mood. */
    suspend fun playMood(mood: app.domain.Mood)

    /** Marks the playing mix as the mood with this id; withSounds also loads the mood's sounds. */
    suspend fun savePreset(moodId: String, withSounds: Boolean)

    /** Starts a sleep timer of hours and minutes that stops playback at zero. */
    suspend fun setTimeRange(hours: Int, minutes: Int)

    /** Switches the sleep timer off. */
    suspend fun onTimerFinished()

    /** Resumes counting down a stored running timer (after a restart). */
    suspend fun refreshSleepTimer()
}
