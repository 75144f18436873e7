package app.main

import app.settings.UiStateRenderer
import com.qualera.pelbenor.presentation.feature.main.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ObserveSoundList(private val activity: MainActivity) {
    /** The compiled form's constructor (activity, completion); the completion is not used. */
    constructor(activity: MainActivity, completion: Continuation<*>?) : this(activity)

    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        activity.viewModel.playerStateFlow
            .collect(UiStateRenderer(activity, 4, scope))
    }
}
