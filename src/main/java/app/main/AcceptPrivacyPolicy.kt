/*
 * Passes SetAlarmFlag(true, null) to the settings DataStore's updateData, suspending until the
 * write finishes.
 */
package app.main

import app.settings.SetAlarmFlag
import app.settings.SettingsStore

class AcceptPrivacyPolicy(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        // Throws ClassCastException if the repository is not a SettingsStore.
        val store = viewModel.appSettingsRepository as SettingsStore
        store.dataStore.updateData(SetAlarmFlag(true, null))
    }
}
