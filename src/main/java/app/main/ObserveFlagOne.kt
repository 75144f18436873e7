package app.main

import com.qualera.pelbenor.presentation.feature.main.MainActivity
import kotlin.coroutines.Continuation

class ObserveFlagOne(private val activity: MainActivity) {
    /** The compiled form's constructor (activity, completion); the completion is not used. */
    constructor(activity: MainActivity, completion: Continuation<*>?) : this(activity)

    suspend operator fun invoke() {
        // Same observer type as ObserveFlagTwo, which passes 1 instead of 0.
        activity.viewModel.isBottomSheetShownFlow.collect(MainStateObserver(activity, 0))
    }
}
