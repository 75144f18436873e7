/*
 * Keeps the root layout and the categories RecyclerView in final fields set by the constructor, so
 * page code reaches the grid directly.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of category_list: the moods page's grid. */
public final class CategoryListBinding {
  public final ConstraintLayout root;
  public final RecyclerView categories;

  public CategoryListBinding(ConstraintLayout root, RecyclerView categories) {
    this.root = root;
    this.categories = categories;
  }
}
