package app.pelbenor.model;

import java.util.List;

import n3.r_2;

public final class PlayerSerializable {
    public static final S3.a_2[] childSerializers;
    public final String lastPlayedMoodId;
    public final List sounds;

    static {
        // Index 0 is null. Index 1 builds list elements with PlayingSoundSerializer, and
        // PlayerSerializer reads it from here for encoding, decoding and c().
        childSerializers = new S3.a_2[]{null, new V3.c_2(PlayingSoundSerializer.INSTANCE)};
    }

    // Used by the serializer: missing fields become null and the empty list.
    public PlayerSerializable(int presentMask, String lastPlayedMoodId, List sounds) {
        // Example: presentMask 2 keeps the decoded sounds and sets lastPlayedMoodId to null.
        if ((presentMask & 1) == 0) {
            this.lastPlayedMoodId = null;
        } else {
            this.lastPlayedMoodId = lastPlayedMoodId;
        }
        if ((presentMask & 2) == 0) {
            this.sounds = r_2.o;
        } else {
            this.sounds = sounds;
        }
    }

    /**
     * sounds must be non-null, while lastPlayedMoodId may be null.
     */
    public PlayerSerializable(String lastPlayedMoodId, List sounds) {
        z3.g_2.e(sounds, "sounds");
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
        return z3.g_2.a(this.lastPlayedMoodId, otherMoodId) && z3.g_2.a(this.sounds, playerSerializable.sounds);
    }

    @Override
    public int hashCode() {
        String moodId = this.lastPlayedMoodId;
        return this.sounds.hashCode() + ((moodId == null ? 0 : moodId.hashCode()) * 31);
    }

    @Override
    public String toString() {
        return "PlayerSerializable(lastPlayedMoodId=" + this.lastPlayedMoodId + ", sounds=" + this.sounds + ")";
    }
}
