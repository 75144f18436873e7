package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The sleep timer's countdown: a step each second until no time is left, then the timer's end. */
class SleepTimerCountdown(
    private val controller: PlaybackController,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(PlaybackController.TICK_MILLIS)
            val timeLeft = suspendCoroutineUninterceptedOrReturn<Any?> { controller.handleStateD(it) } ?: return
            if (!(timeLeft as Boolean)) break
        }
        suspendCoroutineUninterceptedOrReturn<Any?> { controller.timerReachedZero(it) }
    }
}
