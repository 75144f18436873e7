package app.main

import com.qualera.pelbenor.presentation.feature.main.MainActivity

class ObserveFlagTwo(private val activity: MainActivity) {
    suspend operator fun invoke() {
        // Same observer type as ObserveFlagOne, which passes 0 instead of 1.
        activity.viewModel.isRefreshingFlow.collect(MainStateObserver(activity, 1))
    }
}
