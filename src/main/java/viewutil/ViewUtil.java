package viewutil;

import android.content.Context;
import android.view.View;

import app.text.UiText;

import dagger.hilt.internal.Preconditions;

/** Static helper (written new) for the moods page: view look-up, texts, Hilt's state check. */
public final class ViewUtil {
  private ViewUtil() {
  }

  public static View findChildViewById(View root, int id) {
    return views.ViewUtil.findChildViewById(root, id);
  }

  /** The text of a mood name, resolved against the context. */
  public static String resolveText(UiText text, Context context) {
    return text.asString(context);
  }

  public static void checkState(boolean condition, String message) {
    Preconditions.checkState(condition, message);
  }
}
