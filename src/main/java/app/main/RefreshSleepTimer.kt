/*
 * Delegates to the player repository's refreshSleepTimer and suspends until it returns.
 */
package app.main

class RefreshSleepTimer(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        viewModel.playerRepository.refreshSleepTimer()
    }
}
