/*
 * Holds one playing sound: its identifier, a float volume and a long startedAt value. All three
 * fields are required when decoded. The mask constructor fails through throwMissingFieldException
 * unless bits 1, 2 and 4 are all set, and PlayingSoundSerializer declares none of the elements
 * optional. equals compares volume with Float.compare, so NaN equals NaN and 0.0 differs from
 * -0.0.
 */
package app.pelbenor.model;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PlayingSound {
    public final String id;
    public final long startedAt;
    public final float volume;

    // Used by the serializer: all three fields are required.
    public PlayingSound(int presentMask, String id, float volume, long startedAt) {
        // Example: a mask of 5 means volume (bit 2) was never read. Then 5 & 7 is 5, not 7, so
        // decoding fails before any field is assigned.
        if (7 != (presentMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(presentMask, 7, PlayingSoundSerializer.descriptor);
            // As in CustomMoodSerializable, throw null ensures the constructor cannot complete
            // with missing fields.
            throw null;
        }
        this.id = id;
        this.volume = volume;
        this.startedAt = startedAt;
    }

    public PlayingSound(String id, float volume, long startedAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.volume = volume;
        this.startedAt = startedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayingSound)) {
            return false;
        }
        PlayingSound playingSound = (PlayingSound) other;
        String otherId = playingSound.id;
        return Intrinsics.areEqual(this.id, otherId) && Float.compare(this.volume, playingSound.volume) == 0 && this.startedAt == playingSound.startedAt;
    }

    @Override
    public int hashCode() {
        // Uses Float.hashCode, which agrees with the Float.compare used in equals, so values equal
        // under equals hash alike.
        return Long.hashCode(this.startedAt) + ((Float.hashCode(this.volume) + (this.id.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        return "PlayingSound(id=" + this.id + ", volume=" + this.volume + ", startedAt=" + this.startedAt + ")";
    }
}
