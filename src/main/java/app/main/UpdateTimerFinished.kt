/*
 * Tells the player repository the timer finished, then reopens the timer picker when no time is
 * left.
 */
package app.main

class UpdateTimerFinished(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        viewModel.playerRepository.onTimerFinished()
        // Read after onTimerFinished returns; zero or negative time opens the picker, and any
        // remaining time leaves it as it was.
        if (viewModel.sleepTimerStateFlow.value.timeLeftInMillis <= 0) {
            viewModel.isTimerPickerShownFlow.value = true
        }
    }
}
