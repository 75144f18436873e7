/*
 * Builds, once at class load, a Calendar for 21:00 on the load day; seconds and milliseconds keep
 * their load-time values.
 */
package app.ui.presentation;

import java.util.Calendar;

public abstract class BedtimeDefaults {
    public static final Calendar DEFAULT_BEDTIME_CALENDAR;

    static {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 21);
        calendar.set(Calendar.MINUTE, 0);

        DEFAULT_BEDTIME_CALENDAR = calendar;
    }
}
