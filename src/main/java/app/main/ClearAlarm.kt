/*
 * Writes ScheduleBedtimeAlarm with a null time into the settings data store, suspending until
 * updateData finishes.
 */
package app.main

import app.settings.ScheduleBedtimeAlarm
import app.settings.SettingsStore

class ClearAlarm(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        val store = viewModel.appSettingsRepository as SettingsStore
        // SaveAlarmTime passes a timestamp in this first slot, where this passes null.
        store.dataStore.updateData(ScheduleBedtimeAlarm(null, store, null))
    }
}
