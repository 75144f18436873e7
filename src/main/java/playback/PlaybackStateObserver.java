/*
 * Renders player state into the playback bar: invoke fetches the shared MainViewModel and collects
 * its player state flow, and for each PlayerPresentation sets the title and swaps the play/pause
 * icon. The collect call returns only when the flow ends or the calling coroutine is cancelled.
 */
package playback;

import com.qualera.pelbenor.presentation.feature.sounds.SoundPlaybackControllerFragment;

import app.main.MainViewModel;
import app.ui.presentation.PlayerPresentation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The playback bar's first collect block: while the bar's view is started it shows
 * the mix's label (PlayerPresentation.getPlaybackLabel) and the play/pause icon of its phase.
 */
public final class PlaybackStateObserver implements Function2 {
    public final SoundPlaybackControllerFragment fragment;

    public PlaybackStateObserver(SoundPlaybackControllerFragment fragment, Continuation continuation) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        MainViewModel viewModel = (MainViewModel) fragment.viewModelLazy.getValue();
        FlowCollector collector = (value, c) -> {
            PlayerPresentation presentation = (PlayerPresentation) value;
            // The label is resolved with the fragment's current context each time a value arrives.
            fragment.viewBinding.title.setText(presentation.getPlaybackLabel().asString(fragment.requireContext()));
            // Any phase other than PLAYING shows the play icon; PLAYING shows pause, so the button
            // offers the opposite of the current state.
            boolean playing = presentation.phase == model.PlaybackPhase.PLAYING;
            fragment.viewBinding.ivPlay.setImageResource(playing ? com.qualera.pelbenor.R.drawable.mixer_ic_pause : com.qualera.pelbenor.R.drawable.mixer_ic_play);
            return Unit.INSTANCE;
        };
        return viewModel.playerStateFlow.collect(collector, (Continuation) continuation);
    }
}
