/*
 * Shows a list of cover image URI strings as cards in a RecyclerView and tracks which one is
 * selected. Each bind loads the image from the URI, shows a check mark only at selectedPosition
 * and attaches a CoverClickListener. That listener updates the selection and passes the chosen
 * cover to onCoverSelected.
 */
package app.cover;

import kotlin.jvm.functions.Function1;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.qualera.pelbenor.R;

import app.databinding.ItemCoverBinding;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class CoverAdapter extends Adapter {
    /**
     * Item data that getItemCount and onBindViewHolder read directly, so any change needs a notify
     * call before the list redraws.
     */
    public final ArrayList<String> covers = new ArrayList<>();
    public final Function1 onCoverSelected;
    /**
     * Starts at 0, so while the list has items the first cover shows the check mark before any
     * click.
     */
    public int selectedPosition;

    public CoverAdapter(IgnoreStringCallback callback) {
        this.onCoverSelected = callback;
    }

    @Override
    public final int getItemCount() {
        return this.covers.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        CoverViewHolder coverViewHolder = (CoverViewHolder) holder;
        String cover = this.covers.get(position);
        coverViewHolder.binding.cover.setImageURI(Uri.parse(cover));
        // The check mark is only shown on the selected cover.
        coverViewHolder.binding.coverCheck.setVisibility(this.selectedPosition == position ? View.VISIBLE : View.GONE);
        // A new listener is made on each bind and keeps the position and cover from that bind.
        coverViewHolder.binding.root.setOnClickListener(new CoverClickListener(this, position, cover));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cover, parent, false);
        // i holds the ID being looked up, so the exception names the first missing view. For
        // example, if cover_check is found but cover is not, the message names cover.
        int i = R.id.cover_check;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.cover_check);
        if (imageView != null) {
            i = R.id.cover;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.cover);
            if (imageView2 != null) {
                return new CoverViewHolder(new ItemCoverBinding((CardView) inflate, imageView, imageView2));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
