package app.cover;

import app.settings.MoodStateRenderer;
import app.settings.SettingsCollector;
import app.ui.presentation.MoodsState;
import app.ui.MoodAdapter;
import app.ui.MoodViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The custom mixes page's collect block: while the page is started, every moods state
 * goes to MoodStateRenderer, which keeps the custom moods and shows the empty hint when there are none.
 */
public final class CoverListCollector implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CoverListFragment fragment;
    public final MoodAdapter adapter;

    public CoverListCollector(CoverListFragment fragment, MoodAdapter adapter, Continuation<?> completion) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        MoodViewModel viewModel = (MoodViewModel) this.fragment.viewModel.getValue();
        MoodStateRenderer renderer = new MoodStateRenderer(this.adapter, this.fragment);
        Function2 show = (value, c) -> renderer.emit((MoodsState) value, (Continuation) c);
        return viewModel.moodListState.collect(new SettingsCollector(show, 1), continuation);
    }
}
