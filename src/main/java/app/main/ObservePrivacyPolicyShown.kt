package app.main

import com.qualera.pelbenor.presentation.feature.main.MainActivity

class ObservePrivacyPolicyShown(private val activity: MainActivity) {
    suspend operator fun invoke() {
        // Same observer type as ObserveSoundsPageRequest, which passes 0 instead of 1.
        activity.viewModel.isRefreshingFlow.collect(MainStateObserver(activity, 1))
    }
}
