package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stands for RecyclerView.ViewHolder (written new). */
public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
  public ItemViewHolder(View itemView) {
    super(itemView);
  }
}
