/*
 * Handles a tap on one cover card. It marks that position as selected in the adapter, passes the
 * cover URI to the adapter's callback and redraws the whole list, so the old check mark disappears
 * and the new one appears.
 */
package app.cover;

import android.view.View;

public final class CoverClickListener implements View.OnClickListener {
    public final CoverAdapter adapter;
    public final String cover;
    public final int position;

    public CoverClickListener(CoverAdapter coverAdapter, int position, String cover) {
        this.adapter = coverAdapter;
        this.position = position;
        this.cover = cover;
    }

    @Override
    public final void onClick(View view) {
        CoverAdapter coverAdapter = this.adapter;
        String cover = this.cover;
        // Set before the callback runs, so the callback already sees the new selectedPosition.
        coverAdapter.selectedPosition = this.position;
        coverAdapter.onCoverSelected.invoke(cover);
        coverAdapter.notifyDataSetChanged();
    }
}
