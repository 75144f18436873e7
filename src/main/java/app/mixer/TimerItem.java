/*
 * Value object for one timer choice, holding hours, minutes and a string resource id for its
 * label. equals, hashCode and toString each use all three fields.
 */
package app.mixer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TimerItem {
    public final int hour;
    public final int minute;
    public final int name;

    public TimerItem(int hour, int minute, int name) {
        this.hour = hour;
        this.minute = minute;
        this.name = name;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimerItem)) {
            return false;
        }
        TimerItem other = (TimerItem) o;
        if (this.hour != other.hour) {
            return false;
        }
        if (this.minute != other.minute) {
            return false;
        }
        return this.name == other.name;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the result is (hour*31 + minute)*31 +
        // name; hour 0 and minute 5 give 155*31 + name.
        return (((Integer.hashCode(this.hour) * 31) + Integer.hashCode(this.minute)) * 31) + Integer.hashCode(this.name);
    }

    @NonNull
    @Override
    public final String toString() {
        return "TimerItem(hour=" + this.hour + ", minute=" + this.minute + ", name=" + this.name + ")";
    }
}
