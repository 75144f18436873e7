package app.shared;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of item_sound: one sound of a category grid.
 */
public final class ItemSoundBinding {
    public LinearLayout root;
    public ImageView icon;
    public FrameLayout iconContainer;
    public TextView title;
}
