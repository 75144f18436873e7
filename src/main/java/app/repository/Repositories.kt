package app.repository

import app.pelbenor.model.AppSettingsSerializable
import app.pelbenor.model.SleepTimerSerializable
import kotlinx.coroutines.flow.Flow

/** The stored app settings (settings.json). */
interface AppSettingsRepository {
    val appSettings: Flow<AppSettingsSerializable>
}

/** The stored sleep timer (sleep_timer.json). */
interface SleepTimerRepository {
    val sleepTimer: Flow<SleepTimerSerializable>
}
