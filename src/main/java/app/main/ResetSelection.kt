package app.main

import com.qualera.pelbenor.presentation.feature.main.MainActivity
import kotlin.coroutines.Continuation

class ResetSelection(private val activity: MainActivity) {
    /** The compiled form's constructor (activity, completion); the completion is not used. */
    constructor(activity: MainActivity, completion: Continuation<*>?) : this(activity)

    suspend operator fun invoke() {
        // Suspends while collecting; every settings emission is passed to NightModeSetter.
        activity.viewModel.appSettingsFlow
            .collect(NightModeSetter)
    }
}
