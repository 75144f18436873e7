package app.main

import com.qualera.pelbenor.presentation.feature.main.MainActivity

class ObserveSoundsPageRequest(private val activity: MainActivity) {
    suspend operator fun invoke() {
        // Same observer type as ObservePrivacyPolicyShown, which passes 1 instead of 0.
        activity.viewModel.isBottomSheetShownFlow.collect(MainStateObserver(activity, 0))
    }
}
