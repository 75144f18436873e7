/*
 * Wraps a list of slow-motion segments as a media3 metadata entry and rejects overlapping segments
 * at construction; equality, hashing and the text form all delegate to the list.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;

import java.util.ArrayList;
import java.util.List;

import androidx.media3.common.Metadata;

import androidx.media3.common.util.Assertions;

/** Holds slow motion segments. */
public final class SlowMotionData implements Metadata.Entry {

  /**
   * Holds slow motion segments.
   *
   * <p>It is guaranteed that segments will not overlap.
   */
  public final List<Segment> segments;

  /**
   * Stores the given list itself and walks it once, comparing each segment's start with the
   * previous segment's end, so segments must arrive in time order. Touching segments are allowed:
   * [0,100] then [100,200] passes, while [0,100] then [50,150] makes checkArgument throw
   * IllegalArgumentException. An empty or one-element list always passes.
   */
  public SlowMotionData(ArrayList<Segment> segments) {
    this.segments = segments;
    boolean segmentsOverlap = false;
    if (!this.segments.isEmpty()) {
      long previousEntryEndTimeMs = this.segments.get(0).endTimeMs;
      for (int i = 1; i < this.segments.size(); i++) {
        if (this.segments.get(i).startTimeMs < previousEntryEndTimeMs) {
          segmentsOverlap = true;
          break;
        }
        previousEntryEndTimeMs = this.segments.get(i).endTimeMs;
      }
    }
    Assertions.checkArgument(!segmentsOverlap);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(segments);
  }

  public static final Parcelable.Creator<SlowMotionData> CREATOR = new ParcelCreator(20);

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    return segments.equals(((SlowMotionData) o).segments);
  }

  @Override
  public int hashCode() {
    return segments.hashCode();
  }

  @Override
  public String toString() {
    return "SlowMotion: segments=" + segments;
  }
}
