package com.qualera.pelbenor.presentation.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * The app's wheel picker: a NumberPicker that scrolls through a list of labels and reports the
 * position of the label in the middle.
 */
public final class WheelView extends NumberPicker {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the labels in order; the first one is selected. */
    public final void setItems(List<String> items) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(items.size() - 1);
        setDisplayedValues(items.toArray(new String[0]));
        setValue(0);
    }

    public final int getSelectedItemPosition() {
        return getValue() - getMinValue();
    }

    public final void setSelectedItemPosition(int position) {
        setValue(getMinValue() + position);
    }
}
