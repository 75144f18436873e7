/*
 * One click listener class serves both click targets of a mood card: mode 0 passes the mood to the
 * adapter's delete callback, and any other mode passes it to play-or-pause.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

import app.domain.Mood;

import kotlin.jvm.internal.Intrinsics;

public final class MoodClickListener implements View.OnClickListener {
  public final int mode;
  public final MoodAdapter adapter;
  public final Mood item;

  public MoodClickListener(MoodAdapter moodAdapter, Mood mood, int mode) {
    this.mode = mode;
    this.adapter = moodAdapter;
    this.item = mood;
  }

  @Override
  public final void onClick(View view) {
    switch (this.mode) {
      case 0:
        MoodAdapter moodAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(moodAdapter, "this$0");
        Mood mood = this.item;
        Intrinsics.checkNotNullParameter(mood, "$item");
        Function1 onDeleteClick = moodAdapter.onDeleteClick;
        // The delete callback may be null, in which case the click is ignored; the play-or-pause
        // branch calls its callback directly because the adapter requires it to be non-null.
        if (onDeleteClick != null) {
          onDeleteClick.invoke(mood);
        }
        return;
      default:
        MoodAdapter moodAdapter2 = this.adapter;
        Intrinsics.checkNotNullParameter(moodAdapter2, "this$0");
        Mood clickedMood = this.item;
        Intrinsics.checkNotNullParameter(clickedMood, "$item");
        moodAdapter2.onPlayOrPauseClick.invoke(clickedMood);
        return;
    }
  }
}
