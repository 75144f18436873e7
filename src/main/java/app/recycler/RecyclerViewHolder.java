package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stands for RecyclerView.ViewHolder (written new) under the name the mixer holders extend. */
public abstract class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
