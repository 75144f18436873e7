/*
 * Holds the sleep timer state: whether the timer is running and how many milliseconds are left.
 * SleepTimerSerializer rebuilds it through the mask constructor, where bit 1 marks timerRunning
 * and bit 2 marks timeLeftInMillis. The bit order therefore follows the serializer's element
 * order, not the parameter order. The plain constructor stores both values as given, with no range
 * check on the time.
 */
package app.pelbenor.model;

public final class SleepTimerSerializable {
    public final long timeLeftInMillis;
    public final boolean timerRunning;

    // Used by the serializer: missing fields become false and 0.
    public SleepTimerSerializable(int presentMask, long timeLeftInMillis, boolean timerRunning) {
        // false and 0 are also the values SleepTimerSerializer omits when writing, so an omitted
        // field reads back unchanged.
        this.timerRunning = (presentMask & 1) == 0 ? false : timerRunning;
        if ((presentMask & 2) == 0) {
            this.timeLeftInMillis = 0L;
        } else {
            this.timeLeftInMillis = timeLeftInMillis;
        }
    }

    public SleepTimerSerializable(long timeLeftInMillis, boolean timerRunning) {
        this.timerRunning = timerRunning;
        this.timeLeftInMillis = timeLeftInMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SleepTimerSerializable)) {
            return false;
        }
        SleepTimerSerializable sleepTimerSerializable = (SleepTimerSerializable) other;
        return this.timerRunning == sleepTimerSerializable.timerRunning && this.timeLeftInMillis == sleepTimerSerializable.timeLeftInMillis;
    }

    @Override
    public int hashCode() {
        // Folds timerRunning first and timeLeftInMillis second with factor 31, the same two fields
        // equals compares.
        return Long.hashCode(this.timeLeftInMillis) + (Boolean.hashCode(this.timerRunning) * 31);
    }

    @Override
    public String toString() {
        return "SleepTimerSerializable(timerRunning=" + this.timerRunning + ", timeLeftInMillis=" + this.timeLeftInMillis + ")";
    }
}
