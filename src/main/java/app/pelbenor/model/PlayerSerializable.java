/*
 * Records the player state: the identifier of the last played mood, which may be null, and the
 * list of sounds playing. PlayerSerializer writes it and rebuilds it through the mask constructor,
 * where bit 1 marks the mood identifier and bit 2 the sound list as present in the input. The
 * plain constructor requires a non-null list but accepts a null mood identifier. Equality and hash
 * cover both fields.
 */
package app.pelbenor.model;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class PlayerSerializable {
    public static final KSerializer[] childSerializers;
    public final String lastPlayedMoodId;
    public final List sounds;

    static {
        // Index 0 is null. Index 1 builds list elements with PlayingSoundSerializer, and
        // PlayerSerializer reads it from here for encoding, decoding and childSerializers().
        childSerializers = new KSerializer[]{null, new ArrayListSerializer(PlayingSoundSerializer.INSTANCE)};
    }

    // Used by the serializer: missing fields become null and the empty list.
    public PlayerSerializable(int presentMask, String lastPlayedMoodId, List sounds) {
        if ((presentMask & 1) == 0) {
            this.lastPlayedMoodId = null;
        } else {
            this.lastPlayedMoodId = lastPlayedMoodId;
        }
        if ((presentMask & 2) == 0) {
            // The empty list here matches the value PlayerSerializer compares against when
            // omitting sounds, so a list left out on writing reads back equal.
            this.sounds = CollectionsKt.emptyList();
        } else {
            this.sounds = sounds;
        }
    }

    public PlayerSerializable(String lastPlayedMoodId, List sounds) {
        // Only sounds is checked; lastPlayedMoodId may be null.
        Intrinsics.checkNotNullParameter(sounds, "sounds");
        this.lastPlayedMoodId = lastPlayedMoodId;
        this.sounds = sounds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerSerializable)) {
            return false;
        }
        PlayerSerializable playerSerializable = (PlayerSerializable) other;
        String otherMoodId = playerSerializable.lastPlayedMoodId;
        return Intrinsics.areEqual(this.lastPlayedMoodId, otherMoodId) && Intrinsics.areEqual(this.sounds, playerSerializable.sounds);
    }

    @Override
    public int hashCode() {
        String moodId = this.lastPlayedMoodId;
        // A null mood identifier contributes 0 before the multiplication by 31.
        return this.sounds.hashCode() + ((moodId == null ? 0 : moodId.hashCode()) * 31);
    }

    @Override
    public String toString() {
        return "PlayerSerializable(lastPlayedMoodId=" + this.lastPlayedMoodId + ", sounds=" + this.sounds + ")";
    }
}
