/*
 * Saves the current sound mix as a preset and hides the timer picker. A blank title or a null or
 * blank name returns before anything changes.
 */
package app.main

import app.settings.PresetStore
import app.settings.SavePresetTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class SavePreset(
    private val title: String,
    private val name: String?,
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke() {
        if (title.isBlank()) return
        val selectedName = name ?: return
        if (selectedName.isBlank()) return

        // The picker is hidden before the save runs, so it stays hidden even if the task returns
        // null.
        viewModel.isTimerPickerShownFlow.update { false }
        
        // Builds a key-to-volume map from the current sounds; if a key repeats, its last volume
        // wins.
        val sounds = viewModel.playerStateFlow.value.sounds.associate { it.key to it.volume }
        val presetStore = viewModel.presetRepository as PresetStore
        // Runs SavePresetTask on the IO dispatcher; only a non-null result is passed on to the
        // player repository.
        val newName =
            withContext(Dispatchers.IO, SavePresetTask(presetStore, selectedName, title, sounds, null))
        if (newName != null) {
            viewModel.playerRepository.savePreset(newName, false)
        }
    }
}
