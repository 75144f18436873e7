package app.settings;

import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;

import app.cover.ConfirmDeleteDialog;
import app.cover.CoverAdapter;
import app.cover.CoverEditDialog;
import app.main.MainViewModel;
import app.main.SavePreset;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Positive-button actions of the mood dialogs. Kind 1: ConfirmDeleteDialog runs its
 * confirm callback (the delete). Kind 2: CoverEditDialog saves the playing mix under the typed name
 * with the checked cover (SavePreset saves nothing for a blank name), then runs its callback.
 */
public final class SettingsAction implements Function0 {
    public final int kind;
    public final Object target;

    public SettingsAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                ((ConfirmDeleteDialog) this.target).onConfirm.invoke();
                return Unit.INSTANCE;
            default: {
                CoverEditDialog dialog = (CoverEditDialog) this.target;
                String title = ((EditText) dialog.binding.nameInput).getText().toString();
                CoverAdapter adapter = dialog.adapter;
                String cover = adapter.selectedPosition < adapter.covers.size() ? adapter.covers.get(adapter.selectedPosition) : null;
                MainViewModel viewModel = (MainViewModel) dialog.viewModel.getValue();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new SavePreset(title, cover, viewModel).invoke(continuation));
                dialog.onConfirm.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
