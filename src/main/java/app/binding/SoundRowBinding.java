package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * View binding of item_playing_sound (written new): one playing sound with its remove button
 * (iv_remove), icon (iv_icon), name and volume slider.
 * The same name also stands for androidx.lifecycle.ViewModelLazy (final, so wrapped): built from a
 * view-model class and its store, factory and extras producers, it hands getValue to a real
 * ViewModelLazy (SettingsFragment, ThemePickerFragment, TimerListDialog).
 */
public final class SoundRowBinding implements Lazy {
    public final RelativeLayout root;
    public final ImageView actionView;
    public final ImageView iconView;
    public final TextView nameView;
    public final SeekBar levelBar;
    /** The ViewModelLazy this stands for; null for a view binding. */
    public final ViewModelLazy viewModelLazy;

    public SoundRowBinding(RelativeLayout root, ImageView actionView, ImageView iconView, TextView nameView, SeekBar levelBar) {
        this.root = root;
        this.actionView = actionView;
        this.iconView = iconView;
        this.nameView = nameView;
        this.levelBar = levelBar;
        this.viewModelLazy = null;
    }

    /** As ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer). */
    public SoundRowBinding(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.root = null;
        this.actionView = null;
        this.iconView = null;
        this.nameView = null;
        this.levelBar = null;
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public Object getValue() {
        return viewModelLazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return viewModelLazy.isInitialized();
    }
}
