/*
 * Carries the byte ranges of a still photo and its video inside one container, plus the photo's
 * timestamp, as an immutable media3 metadata entry that can be put in a parcel. The five longs are
 * written and read in one fixed order, and equals and hashCode compare exactly those five values,
 * so two entries built from the same numbers are interchangeable, for example as map keys.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;

import com.google.common.primitives.Longs;

import androidx.media3.common.Metadata;

/** Motion photo metadata extracted from a container. */
public final class MotionPhotoMetadata implements Metadata.Entry {

  /** The offset of the start of the photo, in bytes. */
  public final long photoStartPosition;

  /** The size of the photo, in bytes. */
  public final long photoSize;

  /** The presentation timestamp of the photo, in microseconds. */
  public final long photoPresentationTimestampUs;

  /** The offset of the start of the video, in bytes. */
  public final long videoStartPosition;

  /** The size of the video, in bytes. */
  public final long videoSize;

  public MotionPhotoMetadata(
      long photoStartPosition,
      long photoSize,
      long photoPresentationTimestampUs,
      long videoStartPosition,
      long videoSize) {
    this.photoStartPosition = photoStartPosition;
    this.photoSize = photoSize;
    this.photoPresentationTimestampUs = photoPresentationTimestampUs;
    this.videoStartPosition = videoStartPosition;
    this.videoSize = videoSize;
  }

  /**
   * Reads the five longs in the same order that writeToParcel writes them; reordering either side
   * alone would silently swap fields, for example putting photoSize into photoStartPosition.
   */
  public MotionPhotoMetadata(Parcel in) {
    this.photoStartPosition = in.readLong();
    this.photoSize = in.readLong();
    this.photoPresentationTimestampUs = in.readLong();
    this.videoStartPosition = in.readLong();
    this.videoSize = in.readLong();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(photoStartPosition);
    dest.writeLong(photoSize);
    dest.writeLong(photoPresentationTimestampUs);
    dest.writeLong(videoStartPosition);
    dest.writeLong(videoSize);
  }

  /**
   * Android looks up this static field by name to rebuild instances from a parcel, so it must stay
   * public, static and named CREATOR.
   */
  public static final Parcelable.Creator<MotionPhotoMetadata> CREATOR = new ParcelCreator(19);

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MotionPhotoMetadata other = (MotionPhotoMetadata) o;
    return photoStartPosition == other.photoStartPosition
        && photoSize == other.photoSize
        && photoPresentationTimestampUs == other.photoPresentationTimestampUs
        && videoStartPosition == other.videoStartPosition
        && videoSize == other.videoSize;
  }

  @Override
  public int hashCode() {
    // Folds each field into a running sum that starts at 17 and is multiplied by 31 at each step;
    // Longs.hashCode xors a long's high and low 32 bits, so a small non-negative value such as 5
    // contributes 5 unchanged.
    int result = 17;
    result = 31 * result + Longs.hashCode(photoStartPosition);
    result = 31 * result + Longs.hashCode(photoSize);
    result = 31 * result + Longs.hashCode(photoPresentationTimestampUs);
    result = 31 * result + Longs.hashCode(videoStartPosition);
    result = 31 * result + Longs.hashCode(videoSize);
    return result;
  }

  @Override
  public String toString() {
    return "Motion photo metadata: "
        + "photoStartPosition="
        + photoStartPosition
        + ", photoSize="
        + photoSize
        + ", photoPresentationTimestampUs="
        + photoPresentationTimestampUs
        + ", videoStartPosition="
        + videoStartPosition
        + ", videoSize="
        + videoSize;
  }
}
