package app.ui.screen;

import com.qualera.pelbenor.presentation.util.WheelView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads both wheels when invoked, passes hour and minute to onTimeSelected, then dismisses the dialog.
 */
public final class TimeSelectionCallback implements Function0 {

    public final TimeDialogFragment fragment;
    public final WheelView hourWheelView;
    public final WheelView minuteWheelView;

    public TimeSelectionCallback(TimeDialogFragment timeDialogFragment, WheelView hourWheelView, WheelView minuteWheelView) {
        this.fragment = timeDialogFragment;
        this.hourWheelView = hourWheelView;
        this.minuteWheelView = minuteWheelView;
    }

    @Override
    public final Object invoke() {
        TimeDialogFragment timeDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(timeDialogFragment, "this$0");
        WheelView hourWheelView = this.hourWheelView;
        Intrinsics.checkNotNullParameter(hourWheelView, "$hourWheelView");
        WheelView minuteWheelView = this.minuteWheelView;
        Intrinsics.checkNotNullParameter(minuteWheelView, "$minuteWheelView");
        // hour wheel positions are zero-based, hours start at 1
        timeDialogFragment.onTimeSelected.invoke(Integer.valueOf(hourWheelView.getSelectedItemPosition() + 1), Integer.valueOf(minuteWheelView.getSelectedItemPosition()));
        // The selection is delivered before the dialog is dismissed.
        timeDialogFragment.dismiss();
        return Unit.INSTANCE;
    }
}
