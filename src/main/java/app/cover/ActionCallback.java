package app.cover;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.domain.Mood;
import app.ui.MoodViewModel;

/**
 * Action 0 opens a confirmation before deleting the mix. Any other value selects the mix as the
 * mood. Both paths return Unit.
 */
public final class ActionCallback implements Function1 {
    public final int action;
    public final CoverListFragment fragment;

    public ActionCallback(CoverListFragment coverListFragment, int action) {
        this.action = action;
        this.fragment = coverListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Mood mix = (Mood) obj;
        switch (this.action) {
            case 0: {
                // Ask for confirmation before deleting.
                CoverListFragment coverListFragment = this.fragment;
                new ConfirmDeleteDialog(new DeleteConfirmAction(coverListFragment, mix)).show(coverListFragment.getParentFragmentManager(), "DeleteMixeFragment");
                return Unit.INSTANCE;
            }
            default: {
                CoverListFragment coverListFragment = this.fragment;
                ((MoodViewModel) coverListFragment.viewModel.getValue()).selectMood(mix);
                return Unit.INSTANCE;
            }
        }
    }
}
