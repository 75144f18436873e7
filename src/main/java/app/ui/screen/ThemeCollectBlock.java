package app.ui.screen;

import app.theme.AppTheme;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** While the SettingsFragment view is started, shows the current theme's name (textTitle). */
public final class ThemeCollectBlock extends CollectBlock {
    public final SettingsFragment fragment;

    public ThemeCollectBlock(SettingsFragment fragment, Continuation completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    protected Flow<?> flow() {
        return this.fragment.getViewModel().appThemeFlow;
    }

    @Override
    protected CollectBlock copy(Continuation completion) {
        return new ThemeCollectBlock(this.fragment, completion);
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        AppTheme theme = (AppTheme) value;
        // The flow starts at null until the settings are read.
        if (theme != null) {
            this.fragment.binding.textTitle.setText(theme.title.asString(this.fragment.requireContext()));
        }
        return Unit.INSTANCE;
    }
}
