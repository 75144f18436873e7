/*
 * Flips the player repository's isPlaying flag by reading its value and writing back the opposite.
 */
package app.main

class TogglePlayback(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        val isPlaying = viewModel.playerRepository.isPlaying
        isPlaying.value = !isPlaying.value
    }
}
