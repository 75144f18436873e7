package app.ui.screen;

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

import app.binding.SoundRowBinding;

import app.util.ThemeRowBinding;

import app.text.UiText;

import app.view.ViewUtil;

/**
 * mode 0 lists themes and mode 1 lists sounds. The mode is fixed by the constructor used, and
 * every mode other than 0 takes the sound path.
 */
public final class ChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int mode;
    /**
     * Public and not final; items can be replaced after construction. It is not copied, so later
     * changes to the list affect what is bound.
     */
    public List items;
    public final kotlin.jvm.functions.Function1 onSelect;
    /**
     * Holds an AppTheme in mode 0 and a SoundDispatchLambda in mode 1; only mode 0 reads it during
     * binding.
     */
    public Object selected;

    public ChoiceAdapter(ActionHandler actionHandler) {
        this.mode=0;
        this.onSelect = actionHandler;
        this.selected=AppTheme.System;
        // The three themes in fixed order, with System selected at the start.
        this.items = kotlin.collections.ArraysKt.asList(new AppTheme[]{AppTheme.System, AppTheme.Light, AppTheme.Dark});
    }

    public ChoiceAdapter(ActionHandler actionHandler, SoundDispatchLambda soundDispatchLambda) {
        this.mode=1;
        this.onSelect = actionHandler;
        this.selected=soundDispatchLambda;
        // Starts as n3.r_2.o until items is replaced.
        this.items = kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        switch(this.mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
                View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(2131492931, recyclerView, false);
                // Holds the ID looked up last, so the error below names the first missing view.
                int i = 2131296735;
                TextView tvName = (TextView) ViewUtil.findChildView(inflate, 2131296735);
                if (tvName != null) {
                    i = 2131296736;
                    ImageView ivSelected = (ImageView) ViewUtil.findChildView(inflate, 2131296736);
                    if (ivSelected != null) {

                        return new ThemeViewHolder(new ThemeRowBinding((LinearLayout) inflate, tvName, ivSelected, 10));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
                View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(2131492929, recyclerView, false);
                int i2 = 2131296472;
                ImageView ivIcon = (ImageView) ViewUtil.findChildView(inflate2, 2131296472);
                if (ivIcon != null) {
                    i2 = 2131296473;
                    ImageView btnAction = (ImageView) ViewUtil.findChildView(inflate2, 2131296473);
                    if (btnAction != null) {
                        i2 = 2131296474;
                        // The FrameLayout is only checked for presence and is not passed to the
                        // binding.
                        if (((FrameLayout) ViewUtil.findChildView(inflate2, 2131296474)) != null) {
                            i2 = 2131296475;
                            TextView name = (TextView) ViewUtil.findChildView(inflate2, 2131296475);
                            if (name != null) {
                                i2 = 2131296477;
                                SeekBar sbLevel = (SeekBar) ViewUtil.findChildView(inflate2, 2131296477);
                                if (sbLevel != null) {

                                    return new RowViewHolder(new SoundRowBinding((RelativeLayout) inflate2, ivIcon, btnAction, name, sbLevel));
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
        }
    }

    /** RecyclerView.Adapter.notifyDataSetChanged under its compiled name (ActionClickListener kind 0). */
    public final void c() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // Both modes report the same count, the size of items.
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
                ThemeViewHolder vh = (ThemeViewHolder) viewHolder;
                AppTheme theme = (AppTheme) this.items.get(i);
                ThemeRowBinding binding = vh.binding;
                TextView textView = (TextView) binding.secondView;
                UiText uiText = theme.title;
                Context context = ((LinearLayout) binding.firstView).getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                textView.setText(ViewUtil.resolveText(uiText, context));

                ((ImageView) binding.thirdView).setImageResource(theme == (AppTheme) this.selected ? 2131165382 : 2131165421);

                ((LinearLayout) binding.firstView).setOnClickListener(new ActionClickListener(this, 0, theme));
                break;
            default:
                SoundPresentation item = (SoundPresentation) this.items.get(i);
                RowViewHolder holder = (RowViewHolder) viewHolder;
                SoundRowBinding binding2 = holder.binding;
                TextView textView2 = (TextView) binding2.nameView;
                UiText name = item.readableName;
                Context context2 = ((RelativeLayout) binding2.root).getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                textView2.setText(ViewUtil.resolveText(name, context2));
                ((ImageView) binding2.iconView).setImageResource(item.iconResId);

                // Key 2 forwards this row's item to onSelect.
                ActionClickListener clickListener = new ActionClickListener(this, 2, item);
                ((ImageView) binding2.actionView).setOnClickListener(clickListener);

                // volume 0..1 shown as 0..100 on the slider
                int progress = (int) (item.volume * 100);
                // The cast truncates: a volume of 0.755 gives 75, and 0.999 gives 99. A value
                // above 1 gives progress above 100, which SeekBar clamps to its max.
                SeekBar sbLevel = (SeekBar) binding2.levelBar;

                sbLevel.setProgress(progress);

                // Replaced on every bind so a recycled row's slider reports changes for its
                // current item.
                SeekBarListener listener = new SeekBarListener(this, item);

                sbLevel.setOnSeekBarChangeListener(listener);
                break;
        }
    }
}
