package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * View binding of item_playing_sound: one playing sound with its remove button (iv_remove), icon
 * (iv_icon), name and volume slider.
 */
public final class ItemPlayingSoundBinding {
    public final RelativeLayout root;
    public final ImageView actionView;
    public final ImageView iconView;
    public final TextView nameView;
    public final SeekBar levelBar;

    public ItemPlayingSoundBinding(RelativeLayout root, ImageView actionView, ImageView iconView, TextView nameView, SeekBar levelBar) {
        this.root = root;
        this.actionView = actionView;
        this.iconView = iconView;
        this.nameView = nameView;
        this.levelBar = levelBar;
    }
}
