package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;

import java.util.Arrays;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

/** Represents a slow motion segment. */
public final class Segment implements Parcelable {

  /** The start time of a slow motion segment in milliseconds. */
  public final long startTimeMs;

  /** The end time of a slow motion segment in milliseconds. */
  public final long endTimeMs;

  /** The divisor to apply to speed, so 2 means 1/2 normal speed. */
  public final int speedDivisor;

  /**
   * Creates a new instance with the given values.
   *
   * @param speedDivisor The divisor to apply to speed, so 2 means 1/2 normal speed.
   * @param startTimeMs  The start time of the segment, in milliseconds.
   * @param endTimeMs    The end time of the segment, in milliseconds; must be after the start time.
   */
  public Segment(int speedDivisor, long startTimeMs, long endTimeMs) {
    // Start must be strictly before end. Equal times such as (2, 1000, 1000) are rejected, so
    // every segment has positive length. speedDivisor is not checked.
    Assertions.checkArgument(startTimeMs < endTimeMs);
    this.startTimeMs = startTimeMs;
    this.endTimeMs = endTimeMs;
    this.speedDivisor = speedDivisor;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Field order here is the order a reader must use: start, end, divisor.
    dest.writeLong(startTimeMs);
    dest.writeLong(endTimeMs);
    dest.writeInt(speedDivisor);
  }

  public static final Parcelable.Creator<Segment> CREATOR = new ParcelCreator(21);

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Segment other = (Segment) o;
    // All three fields must match, including speedDivisor.
    return startTimeMs == other.startTimeMs
        && endTimeMs == other.endTimeMs
        && speedDivisor == other.speedDivisor;
  }

  @Override
  public int hashCode() {
    // Boxes the three values into an array in the field order equals compares.
    return Arrays.hashCode(new Object[] {startTimeMs, endTimeMs, speedDivisor});
  }

  @Override
  public String toString() {
    return Util.formatInvariant("Segment: startTimeMs=%d, endTimeMs=%d, speedDivisor=%d", startTimeMs, endTimeMs, speedDivisor);
  }
}
