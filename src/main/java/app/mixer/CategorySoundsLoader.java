/*
 * A coroutine block that suspends collecting the player view model's uiState. Each emission is a
 * list of CategoryPresentation, and the entry matching this tab's categoryId supplies the
 * adapter's items.
 */
package app.mixer;

import java.util.List;

import app.ui.presentation.CategoryPresentation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The sounds loader of one category tab: collects the sound categories of the
 * PlayerViewModel and shows the sounds of the tab's category, playing ones selected.
 */
public final class CategorySoundsLoader implements Function2 {
    public final CategoryFragment fragment;
    public final SoundAdapter adapter;
    public final String categoryId;

    public CategorySoundsLoader(CategoryFragment fragment, SoundAdapter adapter, String categoryId, Continuation continuation) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.categoryId = categoryId;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        PlayerViewModel viewModel = (PlayerViewModel) fragment.viewModelProvider.getValue();
        FlowCollector collector = (value, c) -> {
            // Every category is scanned, so if several share the id, each one whose sounds differ
            // replaces the items in turn and the last one wins.
            for (Object category : (List) value) {
                CategoryPresentation presentation = (CategoryPresentation) category;
                // Comparing against the current items skips the redraw when the same sounds arrive
                // again.
                if (presentation.categoryId.equals(categoryId) && !presentation.sounds.equals(adapter.items)) {
                    // The adapter keeps a reference to the presentation's own list.
                    adapter.items = presentation.sounds;
                    adapter.notifyDataSetChanged();
                }
            }
            return Unit.INSTANCE;
        };
        // Returns collect's result, which may be the suspend marker while collection goes on.
        return viewModel.uiState.collect(collector, (Continuation) continuation);
    }
}
