/*
 * Binds SoundPresentation items to rows inflated from item_sound, each showing a name, an icon and
 * a selected state. A click on a row's icon area goes to the CategoryFragment through
 * ActionClickListener. getItemCount and onBindViewHolder both read the items list, so code that
 * reassigns it has to notify the adapter afterwards. onCreateViewHolder checks that every required
 * child view exists before it builds the binding, and throws if one is absent.
 */
package app.mixer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.qualera.pelbenor.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.diff.DiffCallback;
import app.shared.ItemSoundBinding;
import app.ui.presentation.SoundPresentation;
import app.ui.screen.ActionClickListener;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;

public final class SoundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CategoryFragment controller;
    public List items;

    public SoundAdapter(@NotNull CategoryFragment controller) {
        super();
        // The two DiffCallback instances differ only in their kind values, 20 for the listener and
        // 19 for the item callback.
        DiffCallback listener = new DiffCallback(20);
        DiffCallback callback = new DiffCallback(19);
        // Registers the first callback as a listener on a differ built around the second.
        new AsyncListDiffer(this, callback).addListListener(listener);
        this.controller = controller;
        // Starts empty, so getItemCount returns 0 until a list is assigned.
        this.items = CollectionsKt.emptyList();
    }

    /**
     * Called once before the adapter is attached: the grid's scroll state is restored only after
     * the first sounds arrive, as they load asynchronously.
     */
    public final void prepare() {
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which only creates SoundViewHolder, so this
        // cast holds.
        SoundViewHolder soundViewHolder = (SoundViewHolder) holder;
        // Each element of items must be a SoundPresentation, and position must be below
        // items.size().
        SoundPresentation item = (SoundPresentation) items.get(position);
        CategoryFragment controller = this.controller;
        // ItemSoundBinding 사용해서 UI 요소들의 상태와 정보 바인딩
        ItemSoundBinding binding = soundViewHolder.binding;
        TextView title = (TextView) binding.title;
        Context context = ((LinearLayout) binding.root).getContext();
        // The item's name is resolved against the view's own context.
        title.setText(item.name.asString(context));
        // icon is a drawable resource id, not a Drawable.
        int iconRes = item.icon;
        ImageView icon = (ImageView) binding.icon;
        icon.setImageResource(iconRes);
        // The same flag goes to both the icon and its container, so their selected states always
        // match.
        boolean selected = item.selected;
        icon.setSelected(selected);
        View iconContainer = (FrameLayout) binding.iconContainer;
        iconContainer.setSelected(selected);
        // A new listener is made on every bind and captures the item bound now, so a recycled row
        // reports its current item, not the one it showed before.
        iconContainer.setOnClickListener(new ActionClickListener(controller, 3, item));
    }

    @NotNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sound, parent, false);
        // missingId is moved forward before each lookup, so the exception names the first absent
        // view; if iv_icon is missing, the message names R.id.iv_icon.
        int missingId = R.id.iv_icon;

        // 레이아웃에서 View 요소 가져오기
        View child = ViewBindings.findChildViewById(inflate, R.id.iv_icon);
        if (child != null) {
            ImageView icon = (ImageView) child;
            missingId = R.id.icon_container;
            child = ViewBindings.findChildViewById(inflate, R.id.icon_container);
            if (child != null) {
                FrameLayout iconContainer = (FrameLayout) child;
                missingId = R.id.tv_name;
                child = ViewBindings.findChildViewById(inflate, R.id.tv_name);
                if (child != null) {
                    TextView title = (TextView) child;
                    missingId = R.id.sb_level;
                    // sb_level has to exist, but it is not stored in the binding.
                    child = ViewBindings.findChildViewById(inflate, R.id.sb_level);
                    if (child != null) {
                        // The root is cast to LinearLayout, which matches the cast in
                        // SoundViewHolder.
                        LinearLayout root = (LinearLayout) inflate;
                        ItemSoundBinding binding = new ItemSoundBinding();
                        binding.root = root;
                        binding.icon = icon;
                        binding.iconContainer = iconContainer;
                        binding.title = title;
                        SoundViewHolder soundViewHolder = new SoundViewHolder(binding);
                        return soundViewHolder;
                    }
                }
            }
        }

        // Reached when any lookup fails, e.g. a missing title leaves missingId at R.id.tv_name.
        String resourceName = inflate.getResources().getResourceName(missingId);
        String concat = "Missing required view with ID: ".concat(resourceName);
        NullPointerException nullPointerException = new NullPointerException(concat);
        throw nullPointerException;
    }
}
