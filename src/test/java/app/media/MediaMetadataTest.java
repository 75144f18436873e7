/*
 * Tests four Parcelable metadata types by writing each to a Parcel and reading it back with its
 * CREATOR, and checks the constructor rules of Segment and SlowMotionData.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

/** The media metadata entries: parcel round trips through their creators, and their checks. */
@RunWith(RobolectricTestRunner.class)
public class MediaMetadataTest {
    private static <T extends Parcelable> T roundTrip(T entry, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            entry.writeToParcel(parcel, 0);
            // Writing leaves the position at the end, so it is rewound before the creator reads.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            // The parcel is recycled even when reading throws.
            parcel.recycle();
        }
    }

    @Test
    public void eachEntryReadBackThroughItsCreatorEqualsTheOriginal() {
        MotionPhotoMetadata photo = new MotionPhotoMetadata(1L, 2L, 3L, 4L, 5L);
        assertEquals(photo, roundTrip(photo, MotionPhotoMetadata.CREATOR));

        Segment segment = new Segment(4, 100L, 900L);
        assertEquals(segment, roundTrip(segment, Segment.CREATOR));

        // Touching segments do not overlap.
        SlowMotionData slowMotion = new SlowMotionData(new ArrayList<>(Arrays.asList(
                new Segment(2, 0L, 1000L), new Segment(8, 1000L, 2000L))));
        assertEquals(slowMotion, roundTrip(slowMotion, SlowMotionData.CREATOR));

        SmtaMetadata smta = new SmtaMetadata(3, 240f);
        assertEquals(smta, roundTrip(smta, SmtaMetadata.CREATOR));
    }

    @Test
    public void segmentRejectsStartNotBeforeEnd() {
        // A range from 1000 to 1000 is empty and is rejected too, not only a reversed one.
        assertThrows(IllegalArgumentException.class, () -> new Segment(2, 1000L, 1000L));
    }

    @Test
    public void slowMotionDataRejectsOverlappingSegments() {
        // The second segment starts at 900, inside the first's 0 to 1000, overlapping by 100.
        ArrayList<Segment> overlapping = new ArrayList<>(Arrays.asList(
                new Segment(2, 0L, 1000L), new Segment(2, 900L, 2000L)));
        assertThrows(IllegalArgumentException.class, () -> new SlowMotionData(overlapping));
    }
}
