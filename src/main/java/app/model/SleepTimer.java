/*
 * Holds a sleep timer's remaining milliseconds and its running flag as an immutable value compared
 * by both fields.
 */
package app.model;

/** The stored sleep timer: time left and whether it counts down. */
public final class SleepTimer {
    public final long millis;
    public final boolean active;

    public SleepTimer(long millis, boolean active) {
        this.millis = millis;
        this.active = active;
    }

    @Override
    public boolean equals(Object other) {
        // SleepTimer(60000, true) and SleepTimer(60000, false) are not equal, and a null argument
        // gives false.
        return other instanceof SleepTimer && ((SleepTimer) other).millis == millis && ((SleepTimer) other).active == active;
    }

    @Override
    public int hashCode() {
        return 31 * Long.hashCode(millis) + Boolean.hashCode(active);
    }

    @Override
    public String toString() {
        return "SleepTimer(millis=" + millis + ", active=" + active + ")";
    }
}
