/*
 * Immutable snapshot of the bedtime feature for the UI: whether it is on, the chosen time as a
 * Calendar, and the text to show for it. Equality and hashing cover all three fields, so two
 * snapshots built from the same values compare equal.
 */
package app.ui.presentation;

import model.StaticText;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

/**
 * Bedtime feature state relevant to the UI.
 */
public final class BedtimePresentation {
    /**
     * Off, at the shared 21:00 calendar, with a placeholder time text; it holds that same Calendar
     * instance, so changing that Calendar also changes this default.
     */
    public static final BedtimePresentation DEFAULT = new BedtimePresentation(
            false,
            BedtimeDefaults.DEFAULT_BEDTIME_CALENDAR,
            new StaticText("--:--") // Empty
    );

    public final boolean isActivated;
    public final Calendar calendar;
    public final UiText readableTime;

    /**
     * Only calendar is null-checked; readableTime may be null, which equals and hashCode both
     * allow for.
     */
    public BedtimePresentation(
            boolean isActivated,
            Calendar calendar,
            StaticText readableTime
    ) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        this.isActivated = isActivated;
        this.calendar = calendar;
        this.readableTime = readableTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BedtimePresentation)) return false;
        if (isActivated != ((BedtimePresentation) other).isActivated) return false;
        // Calendar.equals compares the instant and the calendar settings, so two calendars at
        // 21:00 whose seconds differ are not equal.
        if (!Intrinsics.areEqual(calendar, ((BedtimePresentation) other).calendar)) return false;
        if (!Intrinsics.areEqual(readableTime, ((BedtimePresentation) other).readableTime)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(isActivated);
        result = 31 * result + calendar.hashCode();
        result = 31 * result + (readableTime != null ? readableTime.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BedtimePresentation(isActivated=" + isActivated +
                ", calendar=" + calendar +
                ", readableTime=" + readableTime +
                ")";
    }
}
