/*
 * Immutable UI model of one sound: its id, display name, icon and audio resource ids, whether it
 * plays, and its volume. The constructor also copies the name, icon and playing flag into the
 * alias fields name, icon and selected, and getKey exposes the id, so other views can read the
 * same values under their own names. Equality and hashing use the six primary fields.
 */
package app.ui.presentation;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;

import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

public final class SoundPresentation {
    public final String soundId;
    public final UiText readableName;
    @DrawableRes public final int iconResId;
    @RawRes public final int audioResId;

    public final boolean isPlaying;
    public final float volume;

    /**
     * Only id and readableName are null-checked; the alias fields are final and assigned here from
     * the same arguments, so they always equal their sources.
     */
    public SoundPresentation(
            String id,
            UiText readableName,
            @DrawableRes int iconResId,
            @RawRes int audioResId,

            boolean isPlaying,
            float volume
    ) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(readableName, "readableName");

        this.soundId = id;
        this.readableName = readableName;
        this.iconResId = iconResId;
        this.audioResId = audioResId;

        this.isPlaying = isPlaying;
        this.volume = volume;
        this.name = readableName;
        this.icon = iconResId;
        this.selected = isPlaying;
    }

    /** The same values under the sound grid's names. */
    public final UiText name;
    public final int icon;
    public final boolean selected;

    public String getKey() {
        return soundId;
    }

    public float getVolume() {
        return volume;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SoundPresentation)) return false;

        if (!Intrinsics.areEqual(soundId, ((SoundPresentation) other).soundId)) return false;
        if (!Intrinsics.areEqual(readableName, ((SoundPresentation) other).readableName)) return false;
        if (iconResId != ((SoundPresentation) other).iconResId) return false;
        if (audioResId != ((SoundPresentation) other).audioResId) return false;

        if (isPlaying != ((SoundPresentation) other).isPlaying) return false;
        // Float.compare rather than != so that NaN volumes compare equal and 0.0f differs from
        // -0.0f, consistent with Float.hashCode below.
        if (Float.compare(volume, ((SoundPresentation) other).volume) != 0) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = soundId.hashCode();

        result = 31 * result + readableName.hashCode();
        // Resource ids are mixed in as raw ints; the alias fields are left out since they only
        // repeat fields already hashed.
        result = 31 * result + iconResId;
        result = 31 * result + audioResId;

        result = 31 * result + Boolean.hashCode(isPlaying);
        result = 31 * result + Float.hashCode(volume);

        return result;
    }

    @Override
    public String toString() {
        return "SoundPresentation(id=" + soundId +
                ", readableName=" + readableName +
                ", iconResId=" + iconResId +
                ", audioResId=" + audioResId +
                ", isPlaying=" + isPlaying +
                ", volume=" + volume +
                ')';
    }
}
