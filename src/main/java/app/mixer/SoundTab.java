/*
 * Immutable value pairing a tab id with its display text. Equality and hash code both use the two
 * fields, so tabs with equal ids but different names are distinct.
 */
package app.mixer;

import kotlin.jvm.internal.Intrinsics;

public final class SoundTab {
    public final String id;
    public final app.text.UiText name;

    public SoundTab(String id, app.text.UiText name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SoundTab)) {
            return false;
        }
        SoundTab soundTab = (SoundTab) obj;
        if (Intrinsics.areEqual(this.id, soundTab.id) && Intrinsics.areEqual(this.name, soundTab.name)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the id's hash plus the name's hash; an id hash of 2 and a name hash
        // of 5 give 67.
        return this.name.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SoundTab(id=" + this.id + ", name=" + this.name + ")";
    }
}
