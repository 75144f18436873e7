package app.cover;

import app.data.Mix;
import app.ui.DeleteMixTask;
import app.ui.MoodViewModel;

import J3.B_2;
import J3.i0_2;

import androidx.lifecycle.T_2;

/**
 * Runs once deletion is confirmed. It deletes the mix captured when the dialog was opened.
 */
public final class DeleteConfirmAction implements y3.a_2 {
    public final CoverListFragment fragment;
    public final Mix cover;

    public DeleteConfirmAction(CoverListFragment coverListFragment, Mix mix) {
        this.fragment = coverListFragment;
        this.cover = mix;
    }

    @Override
    public final Object b() {
        MoodViewModel moodViewModel = (MoodViewModel) this.fragment.viewModel.getValue();
        // A pending delete is cancelled before the new one starts.
        i0_2 job = moodViewModel.deleteJob;
        if (job != null) {
            job.b(null);
        }
        // The job is stored so that a later confirmation can cancel it.
        moodViewModel.deleteJob = B_2.m(T_2.h(moodViewModel), null, 0, new DeleteMixTask(moodViewModel, this.cover, null), 3);
        return m3.k.a;
    }
}
