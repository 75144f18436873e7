package app.ui.screen;

import android.os.Bundle;
import android.view.View;

import app.dialog.BaseDialogFragment;

import com.qualera.pelbenor.R;
import com.qualera.pelbenor.presentation.util.WheelView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function2;

/**
 * The time dialog: a title, an hour wheel (1 to 24) and a minute wheel (00 to 59). Its button
 * hands the chosen hour and minute to onTimeSelected through TimeSelectionCallback and closes the
 * dialog.
 */
public final class TimeDialogFragment extends BaseDialogFragment {
    public final String title;
    /** Receives the hour and the minute, both boxed Integers. */
    public final Function2 onTimeSelected;

    public TimeDialogFragment(String title, boolean cancelable, Function2 onTimeSelected) {
        this.title = title;
        this.onTimeSelected = onTimeSelected;
        setCancelable(cancelable);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        View content = getLayoutInflater().inflate(R.layout.dialog_time, null, false);
        WheelView hourWheelView = content.findViewById(R.id.settings_hour_wheel);
        WheelView minuteWheelView = content.findViewById(R.id.settings_minute_wheel);
        // Position p of the hour wheel is hour p + 1, as TimeSelectionCallback reads it.
        List<String> hours = new ArrayList<>();
        for (int hour = 1; hour <= 24; hour++) {
            hours.add(String.valueOf(hour));
        }
        List<String> minutes = new ArrayList<>();
        for (int minute = 0; minute < 60; minute++) {
            minutes.add(String.format(Locale.US, "%02d", minute));
        }
        hourWheelView.setItems(hours);
        minuteWheelView.setItems(minutes);
        setContent(content);
        setTitle(title, R.color.text_primary);
        setPositiveAction(null, new TimeSelectionCallback(this, hourWheelView, minuteWheelView));
    }
}
