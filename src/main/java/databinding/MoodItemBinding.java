/*
 * Gathers the views of one mood card into final fields, so an adapter can bind a mood to its
 * delete and play icons, sound count, image and title without looking views up.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/** View binding of mood_item: one mood card. */
public final class MoodItemBinding {
  public final CardView root;
  public final ImageView delete;
  public final ImageView play;
  public final TextView soundCount;
  public final ImageView image;
  public final TextView title;

  public MoodItemBinding(CardView root, ImageView delete, ImageView play, TextView soundCount, ImageView image, TextView title) {
    this.root = root;
    this.delete = delete;
    this.play = play;
    this.soundCount = soundCount;
    this.image = image;
    this.title = title;
  }
}
