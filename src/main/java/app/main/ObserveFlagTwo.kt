package app.main

import com.qualera.pelbenor.presentation.feature.main.MainActivity
import kotlin.coroutines.Continuation

class ObserveFlagTwo(private val activity: MainActivity) {
    /** The compiled form's constructor (activity, completion); the completion is not used. */
    constructor(activity: MainActivity, completion: Continuation<*>?) : this(activity)

    suspend operator fun invoke() {
        // Same observer type as ObserveFlagOne, which passes 0 instead of 1.
        activity.viewModel.isRefreshingFlow.collect(MainStateObserver(activity, 1))
    }
}
