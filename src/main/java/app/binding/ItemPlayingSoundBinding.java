package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * View binding of item_playing_sound: one playing sound with its remove button (iv_remove), icon
 * (iv_icon), name (tv_name) and volume slider (sb_level).
 */
public final class ItemPlayingSoundBinding {
    public final RelativeLayout root;
    public final ImageView ivRemove;
    public final ImageView ivIcon;
    public final TextView tvName;
    public final SeekBar sbLevel;

    public ItemPlayingSoundBinding(RelativeLayout root, ImageView ivRemove, ImageView ivIcon, TextView tvName, SeekBar sbLevel) {
        this.root = root;
        this.ivRemove = ivRemove;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.sbLevel = sbLevel;
    }
}
