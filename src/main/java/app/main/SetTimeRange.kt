/*
 * Hides the timer picker, then passes both values unchanged to the player repository's
 * setTimeRange.
 */
package app.main

class SetTimeRange(
    private val viewModel: MainViewModel,
    private val startValue: Int,
    private val endValue: Int
) {
    suspend operator fun invoke() {
        viewModel.isTimerPickerShownFlow.value = false
        viewModel.playerRepository.setTimeRange(startValue, endValue)
    }
}
