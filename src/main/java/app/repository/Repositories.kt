package app.repository

import app.pelbenor.model.AppSettingsSerializable
import app.pelbenor.model.SleepTimerSerializable
import kotlinx.coroutines.flow.Flow

/** repository.PlayerRepository under the main screen's name. */
interface PlayerRepository : repository.PlayerRepository

/** repository.MoodRepository under the main screen's name. */
interface MoodRepository : repository.MoodRepository

/** The stored app settings (settings.json). */
interface AppSettingsRepository {
    val appSettings: Flow<AppSettingsSerializable>
}

/** AppSettingsRepository under SettingsStore's name. */
interface SettingsRepository : AppSettingsRepository

/** The stored sleep timer (sleep_timer.json). */
interface SleepTimerRepository {
    val sleepTimer: Flow<SleepTimerSerializable>
}
