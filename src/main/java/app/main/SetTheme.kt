/*
 * Persists the chosen AppTheme by passing a SetThemeName transform to the settings DataStore's
 * updateData, which suspends until the write finishes.
 */
package app.main

import app.theme.AppTheme
import app.settings.SetThemeName
import app.settings.SettingsStore

class SetTheme(private val viewModel: MainViewModel, private val item: AppTheme) {
    suspend operator fun invoke() {
        val store = viewModel.appSettingsRepository as SettingsStore
        store.dataStore.updateData(SetThemeName(item, null))
    }
}
