/*
 * An immutable value for one catalogue sound, with equality built from its identifying fields and
 * hashing from the id alone.
 */
package app.domain;

import app.text.UiText;

/**
 * One sound of the catalogue: its id, name, icon and looping raw audio.
 */
public final class Sound {
    public final String id;
    public final UiText name;
    public final int icon;
    public final int resId;
    /**
     * Unlike id and name, categoryId is not null-checked.
     */
    public final String categoryId;

    public Sound(String id, UiText name, int icon, int resId, String categoryId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.resId = resId;
        this.categoryId = categoryId;
    }

    @Override
    public boolean equals(Object other) {
        // categoryId is left out of the comparison, so two sounds that differ only in category are
        // equal.
        return other instanceof Sound && ((Sound) other).id.equals(id) && ((Sound) other).name.equals(name) && ((Sound) other).icon == icon && ((Sound) other).resId == resId;
    }

    @Override
    public int hashCode() {
        // Equal sounds always share an id, so hashing the id alone stays consistent with equals.
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "Sound(id=" + id + ")";
    }
}
