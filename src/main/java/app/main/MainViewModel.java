package app.main;

import J3.o0_2;

import M3.M_2;

import Z.G_2;

import androidx.lifecycle.T_2;
import androidx.lifecycle.Z_2;

import app.model.PlayerStatus;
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

public final class MainViewModel extends Z_2 {
    public o0_2 firstJob;
    public o0_2 secondJob;
    public o0_2 thirdJob;
    public o0_2 fourthJob;
    public o0_2 fifthJob;
    public o0_2 sixthJob;
    public o0_2 seventhJob;
    public o0_2 eighthJob;
    public o0_2 ninthJob;
    public o0_2 tenthJob;
    public o0_2 eleventhJob;
    /**
     * The previous refresh job is cancelled before a new one is stored, so at most one refresh
     * runs.
     */
    public o0_2 refreshJob;
    public final PlayerRepository playerRepository;
    public final AppSettingsRepository appSettingsRepository;
    public final MoodRepository moodRepository;
    public final M3.w_2 appSettingsFlow;
    public final M3.w_2 themeFlow;
    public final M3.w_2 isLoadingFlow;
    public final M3.w_2 isRefreshingFlow;
    public final M_2 isReadyFlow;
    public final M3.w_2 moodStateFlow;
    public final M3.w_2 playerStateFlow;
    public final M_2 isPrivacyShownFlow;
    public final M3.w_2 sleepTimerStateFlow;
    public final M_2 isBottomSheetShownFlow;

    public MainViewModel(PlayerRepository playerRepository, SleepTimerRepository sleepTimerRepository,
            AppSettingsRepository appSettingsRepository, MoodRepository moodRepository) {
        this.playerRepository = playerRepository;
        this.appSettingsRepository = appSettingsRepository;
        this.moodRepository = moodRepository;
        // Each repository is cast to its concrete class, so any other implementation throws
        // ClassCastException here.
        SettingsStore settingsStore = (SettingsStore) appSettingsRepository;
        // Unlike the flows below, this one is given null as its last argument, so readers must
        // accept null.
        this.appSettingsFlow = M3.z_2.h(new FlowMapper(settingsStore.settingsFlow(), 3), T_2.h(this), M3.C_2.a, null);
        this.themeFlow = M3.z_2.h(new FlowMapper(settingsStore.settingsFlow(), 4), T_2.h(this), M3.C_2.b, BedtimePresentation.DEFAULT);
        this.isLoadingFlow = M3.z_2.h(new FlowMapper(settingsStore.settingsFlow(), 5), T_2.h(this), M3.C_2.a, Boolean.FALSE);
        this.isRefreshingFlow = M3.z_2.h(new FlowMapper(settingsStore.settingsFlow(), 6), T_2.h(this), M3.C_2.a, Boolean.FALSE);
        // Starts false and is one of the four inputs to the mood flow, so mood state follows it.
        this.isReadyFlow = M3.z_2.a(Boolean.FALSE);
        SoundRepository soundRepository = (SoundRepository) moodRepository;
        Set entries = soundRepository.cache.entries;
        H3.d_2 entriesFlow = new H3.d_2(entries);
        M_2 stateFlow = soundRepository.stateFlow;
        M_2 pendingFlow = M3.z_2.a(null);
        b3.f_2 combiner = new b3.f_2(5, null);
        // The source order fixes the argument order the combiner receives; reordering the array
        // changes its inputs.
        S1.c_2 moodFlow = new S1.c_2(new M3.e_2[]{this.isReadyFlow, entriesFlow, stateFlow, pendingFlow}, combiner);
        // The dialog state starts closed, with both lists set to the same empty-looking constant.
        this.moodStateFlow = M3.z_2.h(new FlowMapper(moodFlow, 7), T_2.h(this), M3.C_2.a(), new SaveMoodDialogState(false, n3.t_2.o, n3.t_2.o, null));
        PlaybackController playbackController = (PlaybackController) playerRepository;
        FlowMapper playbackFlow = playbackController.playbackFlow();
        // The playlist items are wrapped as they are at construction.
        ArrayList items = playbackController.playlist.items;
        S1.r_2 playerFlow = S1.f_2.n(playbackFlow, new H3.d_2(items), soundRepository.soundsFlow());
        this.playerStateFlow = M3.z_2.h(new FlowMapper(playerFlow, 8), T_2.h(this), M3.C_2.b, new PlayerPresentation(PlayerStatus.STOPPED, n3.r_2.o, null));
        // Starts false and feeds the third field of every sleep timer presentation through
        // ComputeSettingsUseCase.
        this.isPrivacyShownFlow = M3.z_2.a(Boolean.FALSE);
        B.a_2 timerData = ((G_2) ((SleepTimerStore) sleepTimerRepository).source).c;
        this.sleepTimerStateFlow = M3.z_2.h(new S1.m_2(new FlowMapper(timerData, 2), this.isPrivacyShownFlow, new ComputeSettingsUseCase(3, null), 3), T_2.h(this), M3.C_2.b, SleepTimerPresentation.DEFAULT);
        this.isBottomSheetShownFlow = M3.z_2.a(Boolean.FALSE);
    }
}
