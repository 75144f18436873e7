/*
 * Runs as a coroutine block: invoke suspends on the view model's moodStateFlow, and each emitted
 * state rebuilds the dialog adapter's cover list from scratch before redrawing it.
 */
package app.cover;

import app.main.MainViewModel;
import app.ui.presentation.SaveMoodDialogState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The save dialog's collect block: fills the cover list with the cover images the save
 * dialog state offers, custom covers first, then the presets' images.
 */
public final class CoverEditCollector implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CoverEditDialog dialog;

    public CoverEditCollector(CoverEditDialog dialog, Continuation<?> completion) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        MainViewModel viewModel = (MainViewModel) this.dialog.viewModel.getValue();
        FlowCollector collector = (value, c) -> {
            SaveMoodDialogState state = (SaveMoodDialogState) value;
            CoverAdapter adapter = this.dialog.adapter;
            // Clearing first makes every emission replace the list instead of appending to it.
            adapter.covers.clear();
            for (Object uri : state.moodCustomImageUris) {
                adapter.covers.add((String) uri);
            }
            for (Object uri : state.moodPresetImageUris) {
                // Only preset uris are checked for duplicates, so custom [a, b] and presets [b, c]
                // give [a, b, c].
                if (!adapter.covers.contains(uri)) {
                    adapter.covers.add((String) uri);
                }
            }
            // There is no diffing here, so the whole list redraws on each emission.
            adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        };
        // Returns collect's own result, which may be the suspend marker while collection
        // continues.
        return viewModel.moodStateFlow.collect(collector, continuation);
    }
}
