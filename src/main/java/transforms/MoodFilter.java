package transforms;

import app.domain.Mood;
import app.ui.presentation.MoodType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * The transform that combines the moods with the selected mood type (arity 3: moods,
 * type, continuation): the moods the type lists, in their order (All: every mood).
 */
public final class MoodFilter implements Function3 {
  public final int arity;

  public MoodFilter(int arity, Object completion) {
    this.arity = arity;
  }

  @Override
  public final Object invoke(Object moods, Object selectedType, Object continuation) {
    MoodType type = (MoodType) selectedType;
    List<Mood> listed = new ArrayList<>();
    for (Object mood : (List) moods) {
      if (type.matches(((Mood) mood).id)) {
        listed.add((Mood) mood);
      }
    }
    return listed;
  }
}
