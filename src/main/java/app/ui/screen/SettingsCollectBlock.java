/*
 * Mirrors the bedtime reminder on the settings page: CollectBlock collects bedtimeFlow and emit
 * redraws the switch and the time text from each BedtimePresentation it receives.
 */
package app.ui.screen;

import app.ui.presentation.BedtimePresentation;

import com.qualera.pelbenor.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * While the SettingsFragment view is started, shows the bedtime reminder: its switch
 * (ivReminderSwitch) and its time or "--:--" (textSub).
 */
public final class SettingsCollectBlock extends CollectBlock {
    public final SettingsFragment fragment;

    public SettingsCollectBlock(SettingsFragment fragment, Continuation completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    protected Flow<?> flow() {
        return this.fragment.getViewModel().bedtimeFlow;
    }

    @Override
    protected CollectBlock copy(Continuation completion) {
        // A new copy per run keeps the coroutine label of one collection from carrying into the
        // next.
        return new SettingsCollectBlock(this.fragment, completion);
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        BedtimePresentation bedtime = (BedtimePresentation) value;
        this.fragment.binding.ivReminderSwitch.setImageResource(bedtime.isActivated ? R.drawable.settings_switch_on : R.drawable.settings_switch_off);
        // readableTime is a UiText resolved against the fragment's context; requireContext throws
        // if the fragment is not attached.
        this.fragment.binding.textSub.setText(bedtime.readableTime.asString(this.fragment.requireContext()));
        return Unit.INSTANCE;
    }
}
