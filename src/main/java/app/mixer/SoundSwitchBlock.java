package app.mixer;

import app.settings.PlaybackController;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The block a tapped sound launches (ActionClickListener kind 3): the player starts
 * the sound, or stops it when it already plays.
 */
public final class SoundSwitchBlock implements Function2 {
    public final PlayerViewModel viewModel;
    public final String soundId;

    public SoundSwitchBlock(PlayerViewModel viewModel, String soundId, Continuation continuation) {
        this.viewModel = viewModel;
        this.soundId = soundId;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((PlaybackController) viewModel.playerRepository).selectSound(soundId, (Continuation) continuation);
    }
}
