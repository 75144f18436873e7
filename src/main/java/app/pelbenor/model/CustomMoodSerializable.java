package app.pelbenor.model;

import V3.m_2;
import V3.r_2;

import java.util.Map;

/**
 * Unlike the other models here, every field is required. The decoding constructor rejects input
 * that lacks any of them.
 */
public final class CustomMoodSerializable {
    public static final S3.a_2[] childSerializers;
    public final String imageUri;
    public final String readableName;
    public final Map soundIdToVolume;
    public final String uuid;

    // Used by the serializer: all four fields are required.
    public CustomMoodSerializable(int presentMask, String uuid, String readableName, String imageUri, Map soundIdToVolume) {
        // 15 is the four bits 1, 2, 4 and 8, one per field. Example: presentMask 11 (binary 1011)
        // leaves one bit of 15 unset and fails.
        if (15 != (presentMask & 15)) {
            m_2.d(presentMask, 15, CustomMoodSerializer.descriptor);
            // If m_2.d returns, throw null raises NullPointerException, so no object is built from
            // incomplete input.
            throw null;
        }
        this.uuid = uuid;
        this.readableName = readableName;
        this.imageUri = imageUri;
        this.soundIdToVolume = soundIdToVolume;
    }

    public CustomMoodSerializable(String uuid, String readableName, String imageUri, Map soundIdToVolume) {
        z3.g_2.e(uuid, "uuid");
        z3.g_2.e(readableName, "readableName");
        z3.g_2.e(imageUri, "imageUri");
        z3.g_2.e(soundIdToVolume, "soundIdToVolume");
        this.uuid = uuid;
        this.readableName = readableName;
        this.imageUri = imageUri;
        this.soundIdToVolume = soundIdToVolume;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomMoodSerializable)) {
            return false;
        }
        CustomMoodSerializable customMoodSerializable = (CustomMoodSerializable) other;
        String otherUuid = customMoodSerializable.uuid;
        return z3.g_2.a(this.uuid, otherUuid) && z3.g_2.a(this.readableName, customMoodSerializable.readableName) && z3.g_2.a(this.imageUri, customMoodSerializable.imageUri) && z3.g_2.a(this.soundIdToVolume, customMoodSerializable.soundIdToVolume);
    }

    @Override
    public int hashCode() {
        return this.soundIdToVolume.hashCode() + ((this.imageUri.hashCode() + ((this.readableName.hashCode() + (this.uuid.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "CustomMoodSerializable(uuid=" + this.uuid + ", readableName=" + this.readableName + ", imageUri=" + this.imageUri + ", soundIdToVolume=" + this.soundIdToVolume + ")";
    }

    static {
        r_2 stringSerializer = r_2.a;
        V3.g_2 floatSerializer = V3.g_2.a;
        // Entries 0 to 2 are null, and index 3, the position of soundIdToVolume, holds its
        // serializer.
        childSerializers = new S3.a_2[]{null, null, null, new V3.j_2()};
    }
}
