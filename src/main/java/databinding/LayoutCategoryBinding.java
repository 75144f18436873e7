package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of layout_category: a sounds tab's grid.
 */
public final class LayoutCategoryBinding {
  public final ConstraintLayout root;
  public final RecyclerView recyclerView;

  public LayoutCategoryBinding(ConstraintLayout root, RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }
}
