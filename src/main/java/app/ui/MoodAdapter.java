/*
 * Shows moods as cards in a RecyclerView. onCreateViewHolder inflates a card and looks up its
 * views, onBindViewHolder fills in the image, title and sound count, and each card's clicks go
 * through MoodClickListener to the two callbacks. The adapter only reads items and selectedMoodKey
 * and never changes them itself, so whoever updates them must also notify the adapter.
 */
package app.ui;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.qualera.pelbenor.R;

import databinding.MoodItemBinding;

import java.util.ArrayList;
import java.util.Map;

import app.domain.Mood;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MoodAdapter extends RecyclerView.Adapter {
  public final Function1 onDeleteClick;
  public final Function1 onPlayOrPauseClick;
  public final ArrayList items;
  public String selectedMoodKey;

  /**
   * onDeleteClick may be null and is not checked here; a null value hides every delete icon. The
   * play-or-pause callback is required.
   */
  public MoodAdapter(Function1 onDeleteClick, Function1 onClickPlayOrPause) {
    Intrinsics.checkNotNullParameter(onClickPlayOrPause, "onClickPlayOrPause");
    this.onDeleteClick = onDeleteClick;
    this.onPlayOrPauseClick = onClickPlayOrPause;
    this.items = new ArrayList();
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    MoodViewHolder moodViewHolder = (MoodViewHolder) viewHolder;
    Mood mood = (Mood) this.items.get(i);
    MoodItemBinding binding = moodViewHolder.binding;
    Uri uri = Uri.parse(mood.imageUri);
    ImageView imageView = binding.image;
    imageView.setImageURI(uri);
    CardView cardView = binding.root;
    Context context = cardView.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
    String title = mood.name.asString(context);
    TextView textView = binding.title;
    textView.setText(title);
    Resources resources = cardView.getContext().getResources();
    Map map = mood.sounds;
    // The plural form is chosen by the map's size, and the same count is inserted as text: three
    // sounds give quantity 3 and the argument "3".
    int size = map.size();
    Object[] objArr = {String.valueOf(map.size())};
    binding.soundCount.setText(resources.getQuantityString(R.plurals.total_sounds, size, objArr));
    ImageView play = binding.play;
    Intrinsics.checkNotNullExpressionValue(play, "play");
    String str = this.selectedMoodKey;
    // Only the item whose id matches selectedMoodKey shows the play icon.
    play.setVisibility(Intrinsics.areEqual(mood.id, str) ? View.VISIBLE : View.GONE);
    ImageView delete = binding.delete;
    Intrinsics.checkNotNullExpressionValue(delete, "delete");
    // The delete icon is visible only when a delete callback exists, which matches the null check
    // in MoodClickListener.
    delete.setVisibility(this.onDeleteClick != null ? View.VISIBLE : View.GONE);
    // Mode 0 routes clicks on the delete icon to the delete callback; mode 1, on the whole card,
    // routes them to play-or-pause.
    delete.setOnClickListener(new MoodClickListener(this, mood, 0));
    cardView.setOnClickListener(new MoodClickListener(this, mood, 1));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // attachToRoot is false because RecyclerView adds the item view itself.
    View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.mood_item, parent, false);
    // i always holds the id being looked up, so if any lookup fails, the exception below names the
    // first missing view.
    int i = R.id.delete;
    ImageView delete = (ImageView) ViewBindings.findChildViewById(inflate, R.id.delete);
    if (delete != null) {
      i = R.id.play;
      ImageView play = (ImageView) ViewBindings.findChildViewById(inflate, R.id.play);
      if (play != null) {
        i = R.id.total_sounds;
        TextView totalSounds = (TextView) ViewBindings.findChildViewById(inflate, R.id.total_sounds);
        if (totalSounds != null) {
          i = R.id.details;
          ImageView details = (ImageView) ViewBindings.findChildViewById(inflate, R.id.details);
          if (details != null) {
            i = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
            if (title != null) {
              return new MoodViewHolder(new MoodItemBinding((CardView) inflate, delete, play, totalSounds, details, title));
            }
          }
        }
      }
    }
    String resourceName = inflate.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
