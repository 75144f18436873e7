package app.ui;

import jobs.Launcher;
import jobs.RunningJob;

import app.settings.FlowMapper;
import app.settings.PlaybackController;
import app.settings.SoundRepository;

import app.ui.presentation.MoodType;
import app.ui.presentation.MoodsState;

import collections.Empty;

import flows.Flows;
import flows.MutableState;
import flows.SharedState;
import flows.StartPolicy;
import flows.Stream;

import mood.Mood;

import repository.MoodRepository;
import repository.PlayerRepository;

import runtime.Checks;

import shared.CombinedFlow;
import shared.ThemeRowBinding;

import transforms.MoodFilter;
import transforms.StateCombiner;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

public final class MoodViewModel extends ViewModel {
  public final PlayerRepository playerRepository;
  public final MoodRepository moodRepository;
  public RunningJob moodsJob;
  public RunningJob selectedMoodJob;
  public final MutableState noMoodState;
  public final SharedState moodListState;
  /** The running delete of a custom mood (DeleteConfirmAction), cancelled by the next one. */
  public Job deleteJob;

  public MoodViewModel(PlayerRepository playerRepository, MoodRepository moodRepository) {
    Checks.checkParameter(playerRepository, "playerRepository");
    Checks.checkParameter(moodRepository, "moodRepository");
    this.playerRepository = playerRepository;
    this.moodRepository = moodRepository;
    Empty empty = Empty.LIST;
    MoodType allTypes = MoodType.All;
    // Starts as null.
    this.noMoodState = Flows.mutableStateOf(null);
    FlowMapper playerFlow = ((PlaybackController) playerRepository).playerFlow();
    MutableState moodTypesState = Flows.mutableStateOf(MoodType.entries);
    MutableState selectedMoodState = Flows.mutableStateOf(allTypes);
    // Combines the mood stream with the selected type, which starts as All.
    ThemeRowBinding zipped = new ThemeRowBinding(((SoundRepository) moodRepository).moodsFlow(), selectedMoodState, new MoodFilter(3, null), 3);
    // Starts eagerly, with an empty list as the value before the first emission.
    SharedState moodListState = Flows.stateIn(
            new FlowMapper(zipped, 9),
            ViewModelKt.getViewModelScope(this),
            StartPolicy.eagerly,
            empty
    );

    // Five sources. Changing their order or count affects the combiner built over them.
    Flow[] flows = new Flow[]{
            playerFlow,
            moodListState,
            this.noMoodState,
            moodTypesState,
            selectedMoodState};
    CombinedFlow combined = new CombinedFlow(flows, 5, new StateCombiner(6, null));
    // Runs only while subscribed. The initial state mirrors the defaults: empty list, every type,
    // All selected.
    this.moodListState = Flows.stateIn(
            new FlowMapper(combined, 10),
            ViewModelKt.getViewModelScope(this),
            StartPolicy.whileSubscribed(),
            new MoodsState(
                    null,
                    Empty.LIST,
                    null,
                    MoodType.entries,
                    MoodType.All
            )
    );
  }

  public final void selectMood(Mood mood) {
    Checks.checkParameter(mood, "mood");
    RunningJob job = this.selectedMoodJob;
    // Cancels the previous selection, so only the latest selectMood call keeps running.
    if (job != null) {
      job.cancel(null);
    }
    this.selectedMoodJob = Launcher.launch(ViewModelKt.getViewModelScope(this), null, 0, new SelectMoodBlock(this, mood, null), 3);
  }

  /** selectMood for a mood under the domain name (ActionHandler kind 3): every mood is a mood.Mood. */
  public final void selectMood(app.domain.Mood mood) {
    selectMood((Mood) mood);
  }
}
