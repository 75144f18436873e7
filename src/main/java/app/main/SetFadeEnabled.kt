/*
 * Writes the enabled flag into the settings data store through a SetAlarmEnabled transform,
 * suspending until updateData finishes.
 */
package app.main

import app.settings.SetAlarmEnabled
import app.settings.SettingsStore

class SetFadeEnabled(private val viewModel: MainViewModel, private val enabled: Boolean) {
    suspend operator fun invoke() {
        val store = viewModel.appSettingsRepository as SettingsStore
        store.dataStore.updateData(SetAlarmEnabled(enabled, null))
    }
}
