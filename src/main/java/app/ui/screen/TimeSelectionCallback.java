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

    public TimeSelectionCallback(TimeDialogFragment timeDialogFragment, WheelView wheelView, WheelView wheelView2) {
        this.fragment = timeDialogFragment;
        this.hourWheelView = wheelView;
        this.minuteWheelView = wheelView2;
    }

    @Override
    public final Object invoke() {
        TimeDialogFragment timeDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(timeDialogFragment, "this$0");
        WheelView wheelView = this.hourWheelView;
        Intrinsics.checkNotNullParameter(wheelView, "$hourWheelView");
        WheelView wheelView2 = this.minuteWheelView;
        Intrinsics.checkNotNullParameter(wheelView2, "$minuteWheelView");
        // hour wheel positions are zero-based, hours start at 1
        timeDialogFragment.onTimeSelected.invoke(Integer.valueOf(wheelView.getSelectedItemPosition() + 1), Integer.valueOf(wheelView2.getSelectedItemPosition()));
        // The selection is delivered before the dialog is dismissed.
        timeDialogFragment.dismiss();
        return Unit.INSTANCE;
    }
}
