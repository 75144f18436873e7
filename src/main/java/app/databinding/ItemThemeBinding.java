package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of item_theme: one theme row with its name and its check mark. */
public final class ItemThemeBinding {
    public final LinearLayout root;
    public final TextView tvThemeName;
    public final ImageView ivSelected;

    public ItemThemeBinding(LinearLayout root, TextView tvThemeName, ImageView ivSelected) {
        this.root = root;
        this.tvThemeName = tvThemeName;
        this.ivSelected = ivSelected;
    }
}
