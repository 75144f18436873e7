package app.ui;

import app.ui.presentation.MoodsState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.settings.SettingsCollector;

import kotlinx.coroutines.CoroutineScope;

/**
 * The moods page's collect block: while the page is started, every moods state
 * replaces the adapter's list (custom moods first, then presets, as the state gives them) and marks
 * the playing mood.
 */
public final class ObserveMoodsBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  public final MoodListFragment fragment;
  public final MoodAdapter adapter;

  public ObserveMoodsBlock(MoodListFragment fragment, MoodAdapter adapter, Continuation<?> completion) {
    this.fragment = fragment;
    this.adapter = adapter;
  }

  /** The id of the mood that plays, or null. */
  public static String playingMoodId(MoodsState state) {
    return state.player == null ? null : state.player.playingMoodId;
  }

  @Override
  public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
    MoodViewModel viewModel = (MoodViewModel) this.fragment.viewModelProvider.getValue();
    Function2 show = (value, c) -> {
      MoodsState state = (MoodsState) value;
      this.adapter.items.clear();
      this.adapter.items.addAll(state.moods);
      this.adapter.selectedMoodKey = playingMoodId(state);
      this.adapter.notifyDataSetChanged();
      return Unit.INSTANCE;
    };
    return viewModel.moodListState.collect(new SettingsCollector(show, 0), continuation);
  }
}
