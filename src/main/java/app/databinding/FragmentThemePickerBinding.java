/*
 * Pairs the theme picker's root layout with its RecyclerView, both final and set once, for
 * whichever code inflates that layout.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of fragment_theme_picker: the list of themes. */
public final class FragmentThemePickerBinding {
    public final ConstraintLayout root;
    public final RecyclerView rvList;

    public FragmentThemePickerBinding(ConstraintLayout root, RecyclerView rvList) {
        this.root = root;
        this.rvList = rvList;
    }
}
