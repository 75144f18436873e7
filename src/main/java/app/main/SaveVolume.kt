/*
 * Rounds a sound's volume to the nearest multiple of 0.05 and writes it under the sound's name
 * into the playback controller's data store; 0.437 times 20 is 8.74, which rounds to 9, giving
 * 0.45.
 */
package app.main

import app.settings.PlaybackController
import app.settings.SetSoundVolume
import kotlin.math.roundToInt

class SaveVolume(private val viewModel: MainViewModel, private val name: String, private val volume: Float) {
    suspend operator fun invoke() {
        val controller = viewModel.playerRepository as PlaybackController
        // Round to steps of 0.05
        val roundedVolume = (volume * 20).roundToInt() / 20f
        // The data store comes from the controller's context.
        val dataStore = PlaybackController.dataStore(controller.context)
        dataStore.updateData(SetSoundVolume(roundedVolume, name, null))
    }
}
