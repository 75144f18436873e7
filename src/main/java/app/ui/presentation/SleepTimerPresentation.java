/*
 * Immutable snapshot of the sleep timer for the UI: the time remaining in milliseconds, whether
 * the timer runs, and whether its picker dialog is open. formatTimeLeft renders the remaining time
 * as text, and equality and hashing cover all three fields.
 */
package app.ui.presentation;

/**
 * Sleep timer state relevant to the UI.
 */
public final class SleepTimerPresentation {
    /**
     * No time left, timer stopped, picker hidden.
     */
    public static final SleepTimerPresentation DEFAULT = new SleepTimerPresentation(0L, false, false);

    public final boolean timerRunning;
    public final long timeLeftInMillis;
    public final boolean isPickerDialogVisible;

    /**
     * Parameters take the time left first, then the running flag, unlike the field order and
     * component1/component2.
     */
    public SleepTimerPresentation(
            long timeLeftInMillis,
            boolean timerRunning,
            boolean isPickerDialogVisible
    ) {
        this.timerRunning = timerRunning;
        this.timeLeftInMillis = timeLeftInMillis;
        this.isPickerDialogVisible = isPickerDialogVisible;
    }

    /**
     * Converts a time in milliseconds to human-formatted time.
     */
    public String formatTimeLeft() {
        // Splits the millis into whole seconds and minutes modulo 60 plus unbounded hours,
        // dropping any part below a second; 3,725,000 ms gives 1 h, 2 min, 5 s, shown as 01 : 02 :
        // 05.
        long seconds = (timeLeftInMillis / 1000) % 60;
        long minutes = (timeLeftInMillis / (1000 * 60)) % 60;
        long hours = timeLeftInMillis / (1000 * 60 * 60);

        // Under one hour the hours field is omitted, so 65,000 ms shows as 01 : 05.
        if (hours == 0) {
            return String.format("%02d : %02d", new Object[]{minutes, seconds});
        } else {
            return String.format("%02d : %02d : %02d", new Object[]{hours, minutes, seconds});
        }
    }

    public long getTimeLeftInMillis() {
        return timeLeftInMillis;
    }

    public boolean getTimerRunning() {
        return timerRunning;
    }

    public boolean isPickerDialogVisible() {
        return isPickerDialogVisible;
    }

    /**
     * component1 and component2 return timerRunning then timeLeftInMillis, the field declaration
     * order; there is no component for the picker flag.
     */
    public boolean component1() {
        return timerRunning;
    }

    public long component2() {
        return timeLeftInMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SleepTimerPresentation)) return false;
        if (timerRunning != ((SleepTimerPresentation) other).timerRunning) return false;
        if (timeLeftInMillis != ((SleepTimerPresentation) other).timeLeftInMillis) return false;
        if (isPickerDialogVisible != ((SleepTimerPresentation) other).isPickerDialogVisible) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(timerRunning);
        result = 31 * result + Long.hashCode(timeLeftInMillis);
        result = 31 * result + Boolean.hashCode(isPickerDialogVisible);
        return result;
    }

    @Override
    public String toString() {
        return "SleepTimerPresentation(timerRunning=" + timerRunning +
                ", timeLeftInMillis=" + timeLeftInMillis +
                ", isPickerDialogVisible=" + isPickerDialogVisible +
                ")";
    }
}
