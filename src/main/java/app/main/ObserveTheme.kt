/*
 * Collects the view model's theme flow into the shared NightModeSetter.INSTANCE collector,
 * suspending during collection.
 */
package app.main

import com.qualera.pelbenor.presentation.feature.main.MainActivity

class ObserveTheme(private val activity: MainActivity) {
    suspend operator fun invoke() {
        activity.viewModel.appThemeFlow
            .collect(NightModeSetter.INSTANCE)
    }
}
