/*
 * Holds the main screen's state as StateFlows tied to viewModelScope. They are built from the four
 * repositories, which the constructor casts to their concrete classes. Mutable Boolean flows
 * record whether the dialogs, timer picker and bottom sheet are shown; UI code writes them and,
 * for the mood and timer flows, they feed back into the derived state. Job fields let a caller
 * cancel an earlier coroutine before starting another, as MainActionHandler does with refreshJob.
 */
package app.main;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import model.PlaybackPhase;
import app.repository.AppSettingsRepository;
import app.repository.MoodRepository;
import app.repository.PlayerRepository;
import app.repository.SleepTimerRepository;
import app.settings.FlowMapper;
import app.settings.PlaybackController;
import app.settings.SettingsStore;
import app.settings.SleepTimerStore;
import app.settings.SoundRepository;

import app.ui.presentation.BedtimePresentation;
import app.ui.presentation.PlayerPresentation;
import app.ui.presentation.SaveMoodDialogState;
import app.ui.presentation.SleepTimerPresentation;

import java.util.ArrayList;
import java.util.Set;
import app.settings.DataFlows;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MainViewModel extends ViewModel {
    /**
     * The Job fields start as null, and callers must handle null before cancelling.
     */
    public Job loadJob;
    public Job sleepTimerJob;
    public Job stateJob;
    public Job collectJob;
    public Job timerJob;
    public Job volumeJob;
    public Job moodJob;
    public Job playbackJob;
    public Job ninthJob;
    public Job tenthJob;
    public Job eleventhJob;
    public Job refreshJob;
    public final PlayerRepository playerRepository;
    public final AppSettingsRepository appSettingsRepository;
    public final MoodRepository moodRepository;
    public final StateFlow<app.theme.AppTheme> appThemeFlow;
    public final StateFlow<BedtimePresentation> bedtimeFlow;
    public final StateFlow<Boolean> isFadeEnabledFlow;
    public final StateFlow<Boolean> isRefreshingFlow;
    public final MutableStateFlow<Boolean> isSaveMoodDialogShownFlow;
    public final StateFlow<SaveMoodDialogState> moodStateFlow;
    public final StateFlow<PlayerPresentation> playerStateFlow;
    public final MutableStateFlow<Boolean> isTimerPickerShownFlow;
    public final StateFlow<SleepTimerPresentation> sleepTimerStateFlow;
    public final MutableStateFlow<Boolean> isBottomSheetShownFlow;
    /** The store custom moods are saved in (the SoundRepository). */
    public final app.settings.PresetStore presetRepository;

    public MainViewModel(PlayerRepository playerRepository, SleepTimerRepository sleepTimerRepository,
            AppSettingsRepository appSettingsRepository, MoodRepository moodRepository) {
        this.playerRepository = playerRepository;
        this.appSettingsRepository = appSettingsRepository;
        this.moodRepository = moodRepository;
        // The casts make the constructor throw ClassCastException if it gets other repository
        // implementations.
        SettingsStore settingsStore = (SettingsStore) appSettingsRepository;
        // Collection starts eagerly, but the value stays null until settings first emit;
        // NightModeSetter skips null.
        this.appThemeFlow = FlowKt.stateIn(new FlowMapper(settingsStore.settingsFlow(), 3), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null);
        this.bedtimeFlow = FlowKt.stateIn(new FlowMapper(settingsStore.settingsFlow(), 4), ViewModelKt.getViewModelScope(this), DataFlows.startOnFirstSubscriber, BedtimePresentation.DEFAULT);
        this.isFadeEnabledFlow = FlowKt.stateIn(new FlowMapper(settingsStore.settingsFlow(), 5), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), Boolean.FALSE);
        // Before settings first emit, this reports true.
        this.isRefreshingFlow = FlowKt.stateIn(new FlowMapper(settingsStore.settingsFlow(), 6), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), Boolean.TRUE);
        this.isSaveMoodDialogShownFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        SoundRepository soundRepository = (SoundRepository) moodRepository;
        Set entries = soundRepository.cache.entries;
        // flowOf emits the set once and then completes, so the combined mood state sees that one
        // set reference, not later re-emissions.
        Flow entriesFlow = FlowKt.flowOf(entries);
        MutableStateFlow stateFlow = soundRepository.stateFlow;
        MutableStateFlow pendingFlow = StateFlowKt.MutableStateFlow(null);
        Flow[] sources = new Flow[]{this.isSaveMoodDialogShownFlow, entriesFlow, stateFlow, pendingFlow};
        Flow moodFlow = DataFlows.array(sources);
        // WhileSubscribed(0, Long.MAX_VALUE) stops the upstream as soon as the last subscriber
        // leaves. It never clears the last value, so a new subscriber first sees the previous
        // state, not this initial one.
        this.moodStateFlow = FlowKt.stateIn(new FlowMapper(moodFlow, 7), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), new SaveMoodDialogState(false, SetsKt.emptySet(), SetsKt.emptySet(), null));
        PlaybackController playbackController = (PlaybackController) playerRepository;
        FlowMapper playbackFlow = playbackController.playbackFlow();
        ArrayList items = playbackController.playlist.items;
        // The playlist list also comes through flowOf as a single emission, combined with playback
        // and sounds.
        Flow playerFlow = DataFlows.triple(playbackFlow, FlowKt.flowOf(items), soundRepository.soundsFlow());
        this.playerStateFlow = FlowKt.stateIn(new FlowMapper(playerFlow, 8), ViewModelKt.getViewModelScope(this), DataFlows.startOnFirstSubscriber, new PlayerPresentation(PlaybackPhase.STOPPED, CollectionsKt.emptyList(), null));
        // Starts false and feeds the third field of every sleep timer presentation through
        // SleepTimerCombiner.
        this.isTimerPickerShownFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        Flow timerData = ((SleepTimerStore) sleepTimerRepository).source.getData();
        // combine waits for one value from each source. isTimerPickerShownFlow has a value at
        // once, so SleepTimerPresentation.DEFAULT stays until the timer data first emits.
        this.sleepTimerStateFlow = FlowKt.stateIn(FlowKt.combine(new FlowMapper(timerData, 2), this.isTimerPickerShownFlow, new SleepTimerCombiner(3, null)), ViewModelKt.getViewModelScope(this), DataFlows.startOnFirstSubscriber, SleepTimerPresentation.DEFAULT);
        // MainStateObserver kind 0 writes false back here after handling a true value.
        this.isBottomSheetShownFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.presetRepository = soundRepository;
    }
}
