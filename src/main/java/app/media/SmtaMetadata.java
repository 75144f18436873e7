package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;

import androidx.media3.common.Metadata;

/** Smta metadata entry */
public final class SmtaMetadata implements Metadata.Entry {

  /** The capture frame rate of the video */
  public final float captureFrameRate;

  /** The SVC temporal layer count */
  public final int svcTemporalLayerCount;

  /**
   * Creates a new instance with the given values.
   *
   * @param captureFrameRate The capture frame rate
   * @param svcTemporalLayerCount The SVC temporal layer count
   */
  public SmtaMetadata(int svcTemporalLayerCount, float captureFrameRate) {
    // The parameter order (count, rate) differs from the field and parcel order (rate, count).
    this.captureFrameRate = captureFrameRate;
    this.svcTemporalLayerCount = svcTemporalLayerCount;
  }

  public SmtaMetadata(Parcel in) {
    // Reads the float and then the int, matching writeToParcel.
    captureFrameRate = in.readFloat();
    svcTemporalLayerCount = in.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeFloat(captureFrameRate);
    dest.writeInt(svcTemporalLayerCount);
  }

  public static final Parcelable.Creator<SmtaMetadata> CREATOR = new ParcelCreator(22);

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    SmtaMetadata other = (SmtaMetadata) o;
    // Primitive float comparison. Two separate instances with a NaN rate never compare equal.
    return captureFrameRate == other.captureFrameRate
        && svcTemporalLayerCount == other.svcTemporalLayerCount;
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Float.hashCode depends on the float's bit pattern.
    result = 31 * result + Float.valueOf(captureFrameRate).hashCode();
    result = 31 * result + svcTemporalLayerCount;
    return result;
  }

  @Override
  public String toString() {
    return "smta: captureFrameRate=" + captureFrameRate + ", svcTemporalLayerCount=" + svcTemporalLayerCount;
  }
}
