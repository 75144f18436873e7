/*
 * Callbacks taking no arguments for MainActivity that always return Unit. MainStateObserver passes
 * kind 0 and kind 1 as the privacy policy dialog's two actions. Kind 0 starts AcceptPrivacyPolicy
 * on the view model and stores the resulting job in MainViewModel.refreshJob, which the next
 * accept reads back. Any other kind closes the activity.
 */
package app.main;

import kotlinx.coroutines.Job;

import androidx.lifecycle.ViewModelKt;

import com.qualera.pelbenor.presentation.feature.main.MainActivity;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MainActionHandler implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public MainActionHandler(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                // Cancelling the old refresh job before launching AcceptPrivacyPolicy keeps two from
                // running at once.
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                int i = MainActivity.DEFAULT_VALUE;
                MainViewModel viewModel = mainActivity.getViewModel();
                // refreshJob is null until the first accept, so the first call skips the cancel.
                Job job = viewModel.refreshJob;
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                // The job runs in viewModelScope, so clearing the view model also cancels it.
                viewModel.refreshJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new AcceptPrivacyPolicy(viewModel).invoke(c));
                return unit;
            default:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Kind 1 is the dialog's second action; finishing the activity ends the screen
                // instead of accepting.
                mainActivity.finish();
                return unit;
        }
    }
}
