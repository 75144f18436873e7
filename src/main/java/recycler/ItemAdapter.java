package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands for RecyclerView.Adapter of ItemViewHolder (written new). Its holders are created for the
 * parent RecyclerView; refresh() (k() in the custom mixes page) keeps the list's saved scroll state
 * until the adapter has items (StateRestorationPolicy.PREVENT_WHEN_EMPTY).
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
  public abstract ItemViewHolder onCreateViewHolder(RecyclerView parent);

  @Override
  public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return onCreateViewHolder((RecyclerView) parent);
  }

  public final void refresh() {
    setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
  }

  public final void k() {
    refresh();
  }
}
