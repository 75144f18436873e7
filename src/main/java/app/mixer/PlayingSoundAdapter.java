package app.mixer;

import java.util.List;

import app.ui.screen.ChoiceAdapter;

/**
 * The playing-sounds sheet's list adapter under the name PlaybackStateRenderer uses:
 * it is the sheet's ChoiceAdapter (mode 1), whose rows and notifications it hands on to.
 */
public final class PlayingSoundAdapter {
    public final ChoiceAdapter adapter;

    public PlayingSoundAdapter(ChoiceAdapter adapter) {
        this.adapter = adapter;
    }

    /** The rows (SoundPresentation each). */
    @SuppressWarnings("unchecked")
    public List<Object> getItems() {
        return (List<Object>) adapter.items;
    }

    public void setItems(List<Object> items) {
        adapter.items = items;
    }

    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }
}
