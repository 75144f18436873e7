/*
 * Collects the view model's player state flow and hands each emitted value to a UiStateRenderer
 * built from the activity and the caller's scope.
 */
package app.main

import app.settings.UiStateRenderer
import com.qualera.pelbenor.presentation.feature.main.MainActivity
import kotlinx.coroutines.CoroutineScope

class ObserveSoundList(private val activity: MainActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends here for as long as the flow keeps emitting.
        activity.viewModel.playerStateFlow
            .collect(UiStateRenderer(activity, scope))
    }
}
