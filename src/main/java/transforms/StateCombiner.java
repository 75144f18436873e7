package transforms;

import app.ui.presentation.MoodType;
import app.ui.presentation.MoodsState;

import java.util.List;

import kotlin.jvm.functions.Function6;

import app.domain.Mood;
import model.PlayerState;

/**
 * The transform that builds the moods page state from its five sources (arity 6:
 * player, moods, mood to delete, mood types, selected type, continuation), in that order.
 */
public final class StateCombiner implements Function6 {
  public final int arity;

  public StateCombiner(int arity, Object completion) {
    this.arity = arity;
  }

  @Override
  public final Object invoke(Object player, Object moods, Object moodToDelete, Object moodTypes, Object selectedType, Object continuation) {
    return new MoodsState((PlayerState) player, (List) moods, (Mood) moodToDelete, (List) moodTypes, (MoodType) selectedType);
  }
}
