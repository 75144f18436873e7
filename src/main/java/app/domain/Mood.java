package app.domain;

import java.util.Map;

import app.text.UiText;

/**
 * A mood: a named set of sounds with their volumes and a cover image. Presets and custom moods
 * (ids "custom_<uuid>") alike; every mood made is an app.settings.CustomMood.
 */
public abstract class Mood {
    public final String id;
    public final UiText name;
    /** Cover image uri (android.resource://… for presets and picked covers, file://… when copied). */
    public final String imageUri;
    /** Sound id to volume (Float). */
    public final Map sounds;

    protected Mood(String id, UiText name, String imageUri, Map sounds) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sounds, "sounds");
        this.id = id;
        this.name = name;
        this.imageUri = imageUri;
        this.sounds = sounds;
    }

    public final String component1() {
        return id;
    }

    public final boolean isCustom() {
        return id.startsWith("custom_");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Mood)) return false;
        Mood mood = (Mood) other;
        return id.equals(mood.id) && name.equals(mood.name) && imageUri.equals(mood.imageUri) && sounds.equals(mood.sounds);
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + imageUri.hashCode();
        return 31 * result + sounds.hashCode();
    }

    @Override
    public String toString() {
        return "Mood(id=" + id + ", name=" + name + ", imageUri=" + imageUri + ", sounds=" + sounds + ")";
    }
}
