/*
 * Describes one custom mood: an identifier, a display name, an image URI and a map from sound
 * identifier to volume. The plain constructor rejects a null for any of the four fields. The mask
 * constructor used during decoding requires all four bits to be set and otherwise fails through
 * throwMissingFieldException. The static childSerializers array supplies the map serializer, with
 * string keys and float values, and holds null at the indices of the three string fields. equals,
 * hashCode and toString cover all four fields.
 */
package app.pelbenor.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Map;

public final class CustomMoodSerializable {
    /**
     * Index 3 is the only non-null entry; indices 0 to 2 line up with the three string fields.
     */
    public static final KSerializer[] childSerializers;
    public final String imageUri;
    public final String readableName;
    public final Map soundIdToVolume;
    public final String uuid;

    // Used by the serializer: all four fields are required.
    public CustomMoodSerializable(int presentMask, String uuid, String readableName, String imageUri, Map soundIdToVolume) {
        // 15 is the sum of bits 1, 2, 4 and 8, one per field. For example, a mask of 11 lacks bit
        // 4, so decoding fails, and throwMissingFieldException reports the missing field against
        // CustomMoodSerializer's descriptor.
        if (15 != (presentMask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(presentMask, 15, CustomMoodSerializer.descriptor);
            // If throwMissingFieldException returns, throw null raises NullPointerException, so no object is built from
            // incomplete input.
            throw null;
        }
        this.uuid = uuid;
        this.readableName = readableName;
        this.imageUri = imageUri;
        this.soundIdToVolume = soundIdToVolume;
    }

    public CustomMoodSerializable(String uuid, String readableName, String imageUri, Map soundIdToVolume) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(readableName, "readableName");
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        Intrinsics.checkNotNullParameter(soundIdToVolume, "soundIdToVolume");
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
        return Intrinsics.areEqual(this.uuid, otherUuid) && Intrinsics.areEqual(this.readableName, customMoodSerializable.readableName) && Intrinsics.areEqual(this.imageUri, customMoodSerializable.imageUri) && Intrinsics.areEqual(this.soundIdToVolume, customMoodSerializable.soundIdToVolume);
    }

    @Override
    public int hashCode() {
        // Folds uuid, readableName, imageUri and soundIdToVolume in that order with factor 31, the
        // same fields equals compares.
        return this.soundIdToVolume.hashCode() + ((this.imageUri.hashCode() + ((this.readableName.hashCode() + (this.uuid.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "CustomMoodSerializable(uuid=" + this.uuid + ", readableName=" + this.readableName + ", imageUri=" + this.imageUri + ", soundIdToVolume=" + this.soundIdToVolume + ")";
    }

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
        // LinkedHashMapSerializer rebuilds the map as a LinkedHashMap, which keeps the entry order
        // read from input.
        childSerializers = new KSerializer[]{null, null, null, new LinkedHashMapSerializer(stringSerializer, floatSerializer)};
    }
}
