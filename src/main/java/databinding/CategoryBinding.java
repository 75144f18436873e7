package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of a page that is one grid (written new): category_list (the moods page) and
 * layout_category (a sounds tab). recyclerView and categories are the same list.
 */
public final class CategoryBinding {
  public final ConstraintLayout root;
  public final RecyclerView recyclerView;
  public final RecyclerView categories;

  public CategoryBinding(ConstraintLayout root, RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.categories = recyclerView;
  }
}
