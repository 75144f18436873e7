/*
 * Builds a timestamp for a given hour and minute and writes it into the settings data store
 * through ScheduleBedtimeAlarm.
 */
package app.main

import app.settings.ScheduleBedtimeAlarm
import app.settings.SettingsStore
import java.util.Calendar

class SaveAlarmTime(
    private val viewModel: MainViewModel,
    private val hour: Int,
    private val minute: Int
) {
    suspend operator fun invoke() {
        // Only hour and minute are replaced, so the date stays today and seconds and milliseconds
        // stay as now; at 22:15, hour 7 minute 30 gives today 07:30, already past.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
        }
        val store = viewModel.appSettingsRepository as SettingsStore
        // timeInMillis is epoch milliseconds.
        store.dataStore.updateData(ScheduleBedtimeAlarm(calendar.timeInMillis, store, null))
    }
}
