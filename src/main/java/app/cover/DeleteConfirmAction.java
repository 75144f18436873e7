/*
 * Runs when the user confirms deleting a mix. It cancels any delete still running in
 * MoodViewModel, then launches a new DeleteMixTask for the chosen mix in the view model's scope.
 * The job is stored so the next confirmation can cancel it, and the call returns Unit.
 */
package app.cover;

import app.domain.Mood;
import app.ui.DeleteMixTask;
import app.ui.MoodViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

public final class DeleteConfirmAction implements Function0 {
    public final CoverListFragment fragment;
    public final Mood mix;

    public DeleteConfirmAction(CoverListFragment coverListFragment, Mood mix) {
        this.fragment = coverListFragment;
        this.mix = mix;
    }

    @Override
    public final Object invoke() {
        MoodViewModel moodViewModel = (MoodViewModel) this.fragment.viewModel.getValue();
        // A pending delete is cancelled before the new one starts.
        Job job = moodViewModel.deleteJob;
        if (job != null) {
            job.cancel(null);
        }
        // viewModelScope cancels this job when the view model is cleared. deleteJob keeps the
        // handle for the next confirmation.
        moodViewModel.deleteJob = BuildersKt.launch(ViewModelKt.getViewModelScope(moodViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteMixTask(moodViewModel, this.mix, null));
        return Unit.INSTANCE;
    }
}
