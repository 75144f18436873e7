/*
 * RecyclerView adapter with two modes fixed by its constructor. Mode 0 lists the three app themes
 * with a check mark on the selected one. Mode 1 lists playing sounds with an icon, a remove button
 * and a volume slider, and gives each row a SeekBarListener. Taps go through ActionClickListener
 * to the shared onSelect callback. Row creation fails with a NullPointerException naming the first
 * layout child it cannot find.
 */
package app.ui.screen;

import com.qualera.pelbenor.R;

import androidx.recyclerview.widget.RecyclerView;

import android.view.ViewGroup;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.List;

import app.theme.AppTheme;

import app.settings.ActionHandler;

import app.mixer.RowViewHolder;
import app.mixer.SeekBarListener;
import app.mixer.SoundDispatchLambda;
import app.ui.presentation.SoundPresentation;

import app.binding.ItemPlayingSoundBinding;

import app.databinding.ItemThemeBinding;

import app.text.UiText;

import androidx.viewbinding.ViewBindings;

public final class ChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 0 for themes, 1 for sounds; every switch in the class treats any non-zero value as the sound
     * mode.
     */
    public final int mode;
    /**
     * Holds AppTheme values in mode 0 and SoundPresentation values in mode 1; onBindViewHolder
     * casts each element to that type.
     */
    public List items;
    public final Function1 onSelect;
    /**
     * In mode 0 this is the theme drawn with the check icon, compared by reference. In mode 1 it
     * holds the SoundDispatchLambda from the constructor, and this class never reads it in that
     * mode.
     */
    public Object selected;

    public ChoiceAdapter(ActionHandler actionHandler) {
        this.mode=0;
        this.onSelect = actionHandler;
        this.selected=AppTheme.System;
        // The list order, System, Light, Dark, is the row order on screen.
        this.items = kotlin.collections.ArraysKt.asList(new AppTheme[]{AppTheme.System, AppTheme.Light, AppTheme.Dark});
    }

    public ChoiceAdapter(ActionHandler actionHandler, SoundDispatchLambda soundDispatchLambda) {
        this.mode=1;
        this.onSelect = actionHandler;
        this.selected=soundDispatchLambda;
        // Starts empty until items is replaced.
        this.items = kotlin.collections.CollectionsKt.emptyList();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch(this.mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme, parent, false);
                int i = R.id.tv_theme_name;
                TextView tvThemeName = ViewBindings.findChildViewById(inflate, R.id.tv_theme_name);
                if (tvThemeName != null) {
                    i = R.id.iv_selected;
                    ImageView ivSelected = ViewBindings.findChildViewById(inflate, R.id.iv_selected);
                    if (ivSelected != null) {

                        return new ThemeViewHolder(new ItemThemeBinding((LinearLayout) inflate, tvThemeName, ivSelected));
                    }
                }
                // i holds the id of the last lookup tried, so the message names the first missing
                // child; for example, it names tv_theme_name when that view is absent.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_playing_sound, parent, false);
                int i2 = R.id.iv_remove;
                ImageView ivRemove = ViewBindings.findChildViewById(inflate2, R.id.iv_remove);
                if (ivRemove != null) {
                    i2 = R.id.iv_icon;
                    ImageView ivIcon = ViewBindings.findChildViewById(inflate2, R.id.iv_icon);
                    if (ivIcon != null) {
                        i2 = R.id.icon_container;
                        // The icon container is only checked for presence; the binding does not
                        // keep it.
                        if (((FrameLayout) ViewBindings.findChildViewById(inflate2, R.id.icon_container)) != null) {
                            i2 = R.id.tv_name;
                            TextView tvName = ViewBindings.findChildViewById(inflate2, R.id.tv_name);
                            if (tvName != null) {
                                i2 = R.id.sb_level;
                                SeekBar sbLevel = ViewBindings.findChildViewById(inflate2, R.id.sb_level);
                                if (sbLevel != null) {

                                    return new RowViewHolder(new ItemPlayingSoundBinding((RelativeLayout) inflate2, ivRemove, ivIcon, tvName, sbLevel));
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
        }
    }

    @Override
    public final int getItemCount() {
        // Both modes count the same items list.
        switch(this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch(this.mode) {
            case 0:
                // Binds the theme's title as text and shows ic_check or ic_uncheck depending on
                // whether the theme is the selected one. A row click uses kind 0, which passes the
                // theme to onSelect and then rebinds every row.
                ThemeViewHolder vh = (ThemeViewHolder) viewHolder;
                AppTheme theme = (AppTheme) this.items.get(i);
                ItemThemeBinding binding = vh.binding;
                TextView textView = (TextView) binding.tvThemeName;
                UiText uiText = theme.title;
                Context context = ((LinearLayout) binding.root).getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                textView.setText(uiText.asString(context));

                ((ImageView) binding.ivSelected).setImageResource(theme == this.selected ? R.drawable.ic_check : R.drawable.ic_uncheck);

                ((LinearLayout) binding.root).setOnClickListener(new ActionClickListener(this, 0, theme));
                break;
            default:
                SoundPresentation item = (SoundPresentation) this.items.get(i);
                RowViewHolder holder = (RowViewHolder) viewHolder;
                ItemPlayingSoundBinding binding2 = holder.binding;
                TextView textView2 = (TextView) binding2.tvName;
                UiText name = item.readableName;
                Context context2 = ((RelativeLayout) binding2.root).getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                textView2.setText(name.asString(context2));
                ((ImageView) binding2.ivIcon).setImageResource(item.iconResId);

                // The remove button's listener uses kind 2, which passes this row's item to
                // onSelect.
                ActionClickListener clickListener = new ActionClickListener(this, 2, item);
                ((ImageView) binding2.ivRemove).setOnClickListener(clickListener);

                // volume 0..1 shown as 0..100 on the slider
                int progress = (int) (item.volume * 100);
                // The int cast truncates, so a volume of 0.456 becomes progress 45 and a volume of
                // 1 becomes 100.
                SeekBar sbLevel = (SeekBar) binding2.sbLevel;

                sbLevel.setProgress(progress);

                // A new SeekBarListener is built on each bind with the current item, replacing the
                // one from the row's earlier binding.
                SeekBarListener listener = new SeekBarListener(this, item);

                sbLevel.setOnSeekBarChangeListener(listener);
                break;
        }
    }
}
