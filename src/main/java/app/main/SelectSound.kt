/*
 * Forwards the sound key unchanged to the player repository's selectSound.
 */
package app.main

class SelectSound(private val viewModel: MainViewModel, private val key: String) {
    suspend operator fun invoke() {
        viewModel.playerRepository.selectSound(key)
    }
}
