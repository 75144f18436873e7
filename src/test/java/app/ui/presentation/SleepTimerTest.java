package app.ui.presentation;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The bar's time-left text: "mm : ss" under an hour, "hh : mm : ss" from an hour up (issue 4). */
public class SleepTimerTest {
    private static String text(long millis) {
        return new SleepTimerPresentation(millis, true, false).formatTimeLeft();
    }

    @Test
    public void minutesAndSecondsUnderAnHour() {
        assertEquals("59 : 59", text(3_599_999L));
        assertEquals("00 : 01", text(1_000L));
    }

    @Test
    public void hoursFromAnHourUp() {
        assertEquals("01 : 00 : 00", text(3_600_000L));
        assertEquals("02 : 03 : 04", text(7_384_000L));
        // the time dialog's longest custom time, 24 h 59 min
        assertEquals("24 : 59 : 00", text(89_940_000L));
    }
}
