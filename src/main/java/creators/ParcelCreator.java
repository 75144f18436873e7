/*
 * Rebuilds media metadata entries from a Parcel. The kind fixed at construction picks the same
 * class in both methods: the class to read and the type of the array to allocate.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.MotionPhotoMetadata;
import app.media.Segment;
import app.media.SlowMotionData;
import app.media.SmtaMetadata;

import java.util.ArrayList;

/**
 * The Parcelable.Creator shared by the media metadata entries; kind selects the class read:
 * 19 MotionPhotoMetadata, 20 SlowMotionData, 21 Segment, 22 SmtaMetadata. Each reads in the
 * order its writeToParcel writes.
 */
public final class ParcelCreator implements Parcelable.Creator {
  public final int kind;

  public ParcelCreator(int kind) {
    this.kind = kind;
  }

  @Override
  public Object createFromParcel(Parcel in) {
    // Any kind other than 19, 20 or 21 falls to the default branch and reads SmtaMetadata, not
    // only kind 22.
    switch (this.kind) {
      case 19:
        return new MotionPhotoMetadata(in);
      case 20:
        ArrayList<Segment> segments = new ArrayList<>();
        // The list is filled with Segment's class loader, so its entries are unparcelled as
        // Segments.
        in.readList(segments, Segment.class.getClassLoader());
        return new SlowMotionData(segments);
      case 21:
        // The reads keep the parcel's order of start, end and divisor; the constructor takes the
        // divisor first, so the values are reordered only in the call.
        long startTimeMs = in.readLong();
        long endTimeMs = in.readLong();
        int speedDivisor = in.readInt();
        return new Segment(speedDivisor, startTimeMs, endTimeMs);
      default:
        return new SmtaMetadata(in);
    }
  }

  @Override
  public Object[] newArray(int size) {
    switch (this.kind) {
      case 19:
        return new MotionPhotoMetadata[size];
      case 20:
        return new SlowMotionData[size];
      case 21:
        return new Segment[size];
      default:
        return new SmtaMetadata[size];
    }
  }
}
