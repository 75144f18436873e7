package playback;

import com.qualera.pelbenor.presentation.feature.sounds.SoundPlaybackControllerFragment;

import app.main.MainViewModel;
import app.settings.TimerStateRenderer;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The playback bar's second collect block: while the bar's view is started the sleep
 * timer's state goes to TimerStateRenderer (time left, shown while a timer runs).
 */
public final class SleepTimerObserver implements Function2 {
    public final SoundPlaybackControllerFragment fragment;

    public SleepTimerObserver(SoundPlaybackControllerFragment fragment, Continuation continuation) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        MainViewModel viewModel = (MainViewModel) fragment.viewModelLazy.getValue();
        return viewModel.sleepTimerStateFlow.collect(new TimerStateRenderer(fragment, (CoroutineScope) scope), (Continuation) continuation);
    }
}
