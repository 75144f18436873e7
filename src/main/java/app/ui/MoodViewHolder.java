/*
 * Keeps the mood card's binding on its view holder, so binding a row reuses the views already
 * looked up instead of searching for them again.
 */
package app.ui;

import androidx.cardview.widget.CardView;

import databinding.MoodItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class MoodViewHolder extends RecyclerView.ViewHolder {
  public final MoodItemBinding binding;

  public MoodViewHolder(MoodItemBinding moodItemBinding) {
    super((CardView) moodItemBinding.root);
    this.binding = moodItemBinding;
  }
}
