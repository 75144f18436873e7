/*
 * Turns each list of sound categories that the player view model emits into one tab per category
 * and hands it to the pager's adapter, rebinding the pages only when the new list differs from the
 * current one. The whole block stays inside collect, so it returns only when collect does.
 */
package app.mixer;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import app.main.SoundTabsAdapter;
import app.ui.presentation.CategoryPresentation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The tab loader of the Sounds page: collects the sound categories of the
 * PlayerViewModel and hands one SoundTab per category to the pager's adapter; the mediator builds
 * the tabs from it.
 */
public final class SoundTabsLoader implements Function2 {
    public final SoundTabsFragment fragment;
    public final ViewPager2 viewPager;

    public SoundTabsLoader(SoundTabsFragment fragment, ViewPager2 viewPager, Continuation continuation) {
        this.fragment = fragment;
        this.viewPager = viewPager;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The view model is read when the block runs, not when the loader is built.
        PlayerViewModel viewModel = (PlayerViewModel) fragment.viewModelProvider.getValue();
        FlowCollector collector = (value, c) -> {
            List<SoundTab> tabs = new ArrayList<>();
            for (Object category : (List) value) {
                CategoryPresentation presentation = (CategoryPresentation) category;
                tabs.add(new SoundTab(presentation.categoryId, presentation.readableName));
            }
            SoundTabsAdapter adapter = (SoundTabsAdapter) viewPager.getAdapter();
            // A pager with no adapter yet drops the emission, and an equal list skips
            // notifyDataSetChanged so the pages are not rebound.
            if (adapter != null && !adapter.tabs.equals(tabs)) {
                adapter.tabs = tabs;
                adapter.notifyDataSetChanged();
            }
            return Unit.INSTANCE;
        };
        return viewModel.uiState.collect(collector, (Continuation) continuation);
    }
}
