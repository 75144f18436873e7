package app.ui.screen;

import app.main.MainViewModel;
import app.theme.AppTheme;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** While the ThemePickerFragment view is started, checks the current theme in the picker's list. */
public final class AdapterCollectBlock extends CollectBlock {
    public final ThemePickerFragment fragment;
    public final ChoiceAdapter adapter;

    public AdapterCollectBlock(ThemePickerFragment fragment, ChoiceAdapter adapter, Continuation completion) {
        super(completion);
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    protected Flow<?> flow() {
        return ((MainViewModel) this.fragment.viewModelLazy.getValue()).appThemeFlow;
    }

    @Override
    protected CollectBlock copy(Continuation completion) {
        return new AdapterCollectBlock(this.fragment, this.adapter, completion);
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        AppTheme theme = (AppTheme) value;
        // The flow starts at null until the settings are read.
        if (theme != null) {
            this.adapter.selected = theme;
            this.adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
