/*
 * Keeps the settings page's fade switch image in step with the view model's fade flag:
 * CollectBlock collects isFadeEnabledFlow and hands each Boolean to emit, which swaps between the
 * on and off drawables.
 */
package app.ui.screen;

import com.qualera.pelbenor.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** While the SettingsFragment view is started, shows the fade in/out switch (ivFadeSwitch). */
public final class PlayerCollectBlock extends CollectBlock {
    public final SettingsFragment fragment;

    public PlayerCollectBlock(SettingsFragment fragment, Continuation completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    protected Flow<?> flow() {
        return this.fragment.getViewModel().isFadeEnabledFlow;
    }

    @Override
    protected CollectBlock copy(Continuation completion) {
        // Each run of the block gets a new copy, so its label starts at 0; the fragment is shared
        // by all copies.
        return new PlayerCollectBlock(this.fragment, completion);
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        boolean fadeEnabled = (Boolean) value;
        this.fragment.binding.ivFadeSwitch.setImageResource(fadeEnabled ? R.drawable.settings_switch_on : R.drawable.settings_switch_off);
        return Unit.INSTANCE;
    }
}
