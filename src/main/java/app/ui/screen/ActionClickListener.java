package app.ui.screen;

import J3.B_2;
import J3.i0_2;

import androidx.lifecycle.T_2;

import app.mixer.CategoryFragment;
import app.mixer.PlayerViewModel;
import app.mixer.SoundSwitchBlock;
import app.ui.presentation.SoundPresentation;

import app.theme.AppTheme;

import app.base.BaseFragment;

import android.view.View;

/**
 * One listener type serves four actions chosen by kind. target and item must match the types that
 * kind expects, or the click fails with ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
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
                z3.g_2.e(choiceAdapter, "this$0");
                z3.g_2.e(appTheme, "$theme");
                choiceAdapter.onSelect.c(appTheme);
                // The selection is forwarded before c() is called on the adapter.
                choiceAdapter.c();
                break;
            case 1:
                BaseFragment baseFragment = (BaseFragment) this.item;
                y3.a_2 callback = (y3.a_2) this.target;
                z3.g_2.e(callback, "$listener");
                z3.g_2.e(baseFragment, "this$0");
                // The listener runs before T() is called on the fragment.
                callback.b();
                baseFragment.T();
                break;
            case 2:
                ChoiceAdapter choiceAdapter2 = (ChoiceAdapter) this.target;
                SoundPresentation soundPresentation2 = (SoundPresentation) this.item;
                z3.g_2.e(choiceAdapter2, "this$0");
                z3.g_2.e(soundPresentation2, "$item");
                choiceAdapter2.onSelect.c(soundPresentation2);
                break;
            // Covers every kind other than 0, 1 and 2.
            default:
                CategoryFragment categoryFragment = (CategoryFragment) this.target;
                SoundPresentation soundPresentation = (SoundPresentation) this.item;
                z3.g_2.e(categoryFragment, "$viewController");
                z3.g_2.e(soundPresentation, "$item");
                PlayerViewModel playerViewModel = (PlayerViewModel) categoryFragment.viewModelProvider.getValue();
                playerViewModel.getClass();
                String soundId = soundPresentation.soundId;
                z3.g_2.e(soundId, "soundId");
                // Any job from an earlier click gets b(null) before being replaced, so
                // playerViewModel.job only ever refers to the newest switch.
                i0_2 job = playerViewModel.job;
                if (job!= null)
                {
                    job.b(null);
                }

                playerViewModel.job = B_2.m(T_2.h(playerViewModel), null, 0, new SoundSwitchBlock(playerViewModel, soundId, null), 3);
                break;
        }
    }
}
