package app.ui;

import app.settings.PlaybackController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.domain.Mood;

/**
 * The block MoodViewModel.selectMood launches: the player plays exactly the mood's
 * sounds at their volumes, and the mood becomes the playing one.
 */
public final class SelectMoodBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  public final MoodViewModel viewModel;
  public final Mood mood;

  public SelectMoodBlock(MoodViewModel viewModel, Mood mood, Continuation<?> completion) {
    this.viewModel = viewModel;
    this.mood = mood;
  }

  @Override
  public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
    return ((PlaybackController) this.viewModel.playerRepository).playMood(this.mood, continuation);
  }
}
