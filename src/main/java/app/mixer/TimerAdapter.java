/*
 * Shows the fixed list of eight timer choices, each a row from item_timer whose label string is
 * resolved through the context given at construction. Clicking a row passes the matching TimerItem
 * to onSelect through TimerRowClickListener. The list is static and built once in the class
 * initializer, so every instance shows the same entries in the same order.
 */
package app.mixer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualera.pelbenor.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.settings.ActionHandler;
import app.shared.ItemTimerBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TimerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * The ActionHandler passed in is kept as a Function1 and receives one TimerItem per click.
     */
    public final Function1 onSelect;

    /**
     * Shared by every adapter and by TimerRowClickListener; built once, so getItemCount is always 8.
     */
    public static final List items;

    public TimerAdapter(@NotNull Context context, @NotNull ActionHandler listener) {
        this.context = context;
        this.onSelect = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        TimerViewHolder timerViewHolder = (TimerViewHolder) holder;
        ItemTimerBinding timerItembinding = timerViewHolder.binding;
        TextView textView = (TextView) timerItembinding.label;
        // name holds a string resource id, such as R.string.timer_5_min, which getString turns
        // into text.
        int i2 = ((TimerItem) items.get(position)).name;
        String string = this.context.getString(i2);
        textView.setText(string);
        ((LinearLayout) timerItembinding.root).setOnClickListener(new TimerRowClickListener(this, position));
    }

    @NotNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timer, parent, false);
        LinearLayout inflate2 = (LinearLayout) inflate;
        // timer_name is the only child view looked up; if it is missing, a NullPointerException
        // naming its resource is thrown.
        TextView view = (TextView) ViewBindings.findChildViewById(inflate, R.id.timer_name);
        if (view == null) {
            String resourceName = inflate.getResources().getResourceName(R.id.timer_name);
            String concat = "Missing required view with ID: ".concat(resourceName);
            NullPointerException nullPointerException = new NullPointerException(concat);
            throw nullPointerException;
        }
        ItemTimerBinding timerItemBinding = new ItemTimerBinding(inflate2, view);
        TimerViewHolder timerViewHolder = new TimerViewHolder(timerItemBinding);
        return timerViewHolder;
    }

    static {
        // Arguments are hour, minute and label resource; 0 and 0 stands for the off choice.
        TimerItem timerItem = new TimerItem(0, 0, R.string.timer_off);
        TimerItem timerItem2 = new TimerItem(0, 5, R.string.timer_5_min);
        TimerItem timerItem3 = new TimerItem(0, 15, R.string.timer_15_min);
        TimerItem item5 = new TimerItem(0, 30, R.string.timer_30_min);
        TimerItem item6 = new TimerItem(0, 45, R.string.timer_45_min);
        // One hour is stored as hour 1 and minute 0, not as minute 60.
        TimerItem item7 = new TimerItem(1, 0, R.string.timer_1_hour);
        TimerItem item8 = new TimerItem(2, 0, R.string.timer_2_hours);
        // The custom entry carries hour -1 instead of a real time; the adapter treats it like any
        // other row and leaves its meaning to onSelect.
        TimerItem item9 = new TimerItem(-1, 0, R.string.timer_custom);
        // Order here is the display order, and positions index into it; the list is read-only.
        items = CollectionsKt.listOf(timerItem, timerItem2, timerItem3, item5, item6, item7, item8, item9);
    }
}
