/*
 * Handles three kinds of click from SoundPlaybackControllerFragment: kind 0 toggles playback
 * through MainViewModel, kind 1 opens the timer list dialog, and any other kind opens the
 * playing-sound dialog.
 */
package app.mixer;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.qualera.pelbenor.presentation.feature.sounds.SoundPlaybackControllerFragment;

import kotlinx.coroutines.Job;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackClickListener implements View.OnClickListener {
    public final int kind;
    public final SoundPlaybackControllerFragment fragment;

    public PlaybackClickListener(SoundPlaybackControllerFragment soundPlaybackControllerFragment, int kind) {
        this.kind = kind;
        this.fragment = soundPlaybackControllerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                SoundPlaybackControllerFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                app.main.MainViewModel viewModel = (app.main.MainViewModel) fragment.viewModelLazy.getValue();
                // Cancel the running playback job before starting a new one
                Job job = viewModel.playbackJob;
                if (job != null) {
                    job.cancel(null);
                }
                // The new job is stored on the view model so the next click can cancel it. It runs
                // in viewModelScope, so it ends when that view model is cleared.
                viewModel.playbackJob = kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new app.main.TogglePlayback(viewModel).invoke(c));
                return;
            }
            case 1: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Both dialogs are shown in the fragment's parent manager under the fixed tags
                // timer and playing_sound. getParentFragmentManager throws IllegalStateException
                // if the fragment is not attached.
                new TimerListDialog().show(fragment.getParentFragmentManager(), "timer");
                return;
            }
            default: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                new PlayingSoundDialogFragment().show(fragment.getParentFragmentManager(), "playing_sound");
                return;
            }
        }
    }
}
