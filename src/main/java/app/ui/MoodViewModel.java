/*
 * Builds the mood screen's state by combining the player state, the filtered mood list, the mood
 * pending deletion, the mood types and the selected type into one MoodsState flow. The filtered
 * list is shared eagerly in viewModelScope, while the combined state runs only while someone
 * collects it. selectMood launches a coroutine for each selection.
 */
package app.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import app.settings.FlowMapper;
import app.settings.PlaybackController;
import app.settings.SoundRepository;

import app.ui.presentation.MoodType;
import app.ui.presentation.MoodsState;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;

import app.domain.Mood;

import app.repository.MoodRepository;
import app.repository.PlayerRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import transforms.MoodFilter;
import transforms.StateCombiner;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class MoodViewModel extends ViewModel {
  public final PlayerRepository playerRepository;
  public final MoodRepository moodRepository;
  public Job moodsJob;
  public Job selectedMoodJob;
  public final MutableStateFlow customMoodToDeleteState;
  public final StateFlow moodListState;
  /** The running delete of a custom mood (DeleteConfirmAction), cancelled by the next one. */
  public Job deleteJob;

  public MoodViewModel(PlayerRepository playerRepository, MoodRepository moodRepository) {
    Intrinsics.checkNotNullParameter(playerRepository, "playerRepository");
    Intrinsics.checkNotNullParameter(moodRepository, "moodRepository");
    this.playerRepository = playerRepository;
    this.moodRepository = moodRepository;
    List empty = CollectionsKt.emptyList();
    MoodType allTypes = MoodType.All;
    this.customMoodToDeleteState = StateFlowKt.MutableStateFlow(null);
    FlowMapper playerFlow = ((PlaybackController) playerRepository).playerFlow();
    MutableStateFlow moodTypesState = StateFlowKt.MutableStateFlow(MoodType.entries);
    MutableStateFlow selectedMoodTypeState = StateFlowKt.MutableStateFlow(allTypes);
    // Each change to the moods or to the selected type reruns MoodFilter on the latest pair.
    Flow zipped = FlowKt.combine(((SoundRepository) moodRepository).moodsFlow(), selectedMoodTypeState, new MoodFilter(3, null));
    // Eagerly starts collecting at once and keeps the latest list, starting from an empty list, so
    // the combine below always has a value.
    StateFlow moodListState = FlowKt.stateIn(
            new FlowMapper(zipped, 9),
            ViewModelKt.getViewModelScope(this),
            SharingStarted.Companion.getEagerly(),
            empty
    );

    Flow combined = FlowKt.combine(
            playerFlow,
            moodListState,
            this.customMoodToDeleteState,
            moodTypesState,
            selectedMoodTypeState,
            new StateCombiner(6, null));
    // WhileSubscribed(0, Long.MAX_VALUE) stops the upstream as soon as the last collector leaves
    // but keeps the last state, so a returning screen sees it at once; before any emission,
    // subscribers get the empty MoodsState below.
    this.moodListState = FlowKt.stateIn(
            new FlowMapper(combined, 10),
            ViewModelKt.getViewModelScope(this),
            SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE),
            new MoodsState(
                    null,
                    CollectionsKt.emptyList(),
                    null,
                    MoodType.entries,
                    MoodType.All
            )
    );
  }

  public final void selectMood(Mood mood) {
    Intrinsics.checkNotNullParameter(mood, "mood");
    // Cancelling the previous job first means only the latest selection keeps running: two quick
    // taps leave just the second SelectMoodBlock active.
    Job job = this.selectedMoodJob;
    if (job != null) {
      job.cancel(null);
    }
    this.selectedMoodJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectMoodBlock(this, mood, null));
  }
}
