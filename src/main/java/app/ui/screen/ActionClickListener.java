/*
 * Click handler whose kind picks one of four actions, with target and item holding that action's
 * two objects, cast per kind. Kinds 0 and 2 pass a theme or a sound row to a ChoiceAdapter's
 * onSelect. Kind 1 runs a callback and then dismisses a dialog. Any other kind switches the player
 * to a sound in a coroutine. ChoiceAdapter creates kinds 0 and 2 when it binds its rows.
 */
package app.ui.screen;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import androidx.lifecycle.ViewModelKt;

import app.mixer.CategoryFragment;
import app.mixer.PlayerViewModel;
import app.mixer.SoundSwitchBlock;
import app.ui.presentation.SoundPresentation;

import app.theme.AppTheme;

import app.dialog.BaseDialogFragment;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; 0, 1 and 2 have their own cases, and every other value falls to
     * the default sound switch.
     */
    public final int kind;
    /**
     * For kind 1 the roles swap: target is the callback and item is the dialog, while in the other
     * kinds target is the owning adapter or fragment.
     */
    public final Object target;
    public final Object item;

    public ActionClickListener(Object target, int kind, Object item) {
        this.kind =kind;
        this.target= target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                ChoiceAdapter choiceAdapter = (ChoiceAdapter) this.target;
                AppTheme appTheme = (AppTheme) this.item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(choiceAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appTheme, "$theme");
                choiceAdapter.onSelect.invoke(appTheme);
                // The selection is forwarded before the adapter is notified.
                choiceAdapter.notifyDataSetChanged();
                break;
            case 1:
                BaseDialogFragment dialog = (BaseDialogFragment) this.item;
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$listener");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The listener runs before the fragment is dismissed.
                callback.invoke();
                dialog.dismiss();
                break;
            case 2:
                ChoiceAdapter choiceAdapter2 = (ChoiceAdapter) this.target;
                SoundPresentation soundPresentation2 = (SoundPresentation) this.item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(choiceAdapter2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundPresentation2, "$item");
                // Unlike kind 0, no notifyDataSetChanged follows, so the adapter is not refreshed
                // by this click.
                choiceAdapter2.onSelect.invoke(soundPresentation2);
                break;
            default:
                CategoryFragment categoryFragment = (CategoryFragment) this.target;
                SoundPresentation soundPresentation = (SoundPresentation) this.item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryFragment, "$viewController");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundPresentation, "$item");
                PlayerViewModel playerViewModel = (PlayerViewModel) categoryFragment.viewModelProvider.getValue();
                // getClass() only forces a null check on the view model read just above.
                playerViewModel.getClass();
                String soundId = soundPresentation.soundId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundId, "soundId");
                // Any job from an earlier click is cancelled before being replaced, so
                // playerViewModel.job only ever refers to the newest switch.
                Job job = playerViewModel.job;
                if (job!= null)
                {
                    job.cancel(null);
                }

                // Launched in the view model's scope with an empty context and the default start
                // mode, so the coroutine is scheduled at once and is cancelled when that scope
                // ends. SoundSwitchBlock receives the view model and the sound id, and the
                // returned job is kept for the next click to cancel.
                playerViewModel.job = BuildersKt.launch(ViewModelKt.getViewModelScope(playerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SoundSwitchBlock(playerViewModel, soundId, null));
                break;
        }
    }
}
