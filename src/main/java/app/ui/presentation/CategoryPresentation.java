/*
 * Immutable UI model of one sound category: its id, display name, description and list of sounds.
 * Equality and hashing are value-based over all four fields, so a category rebuilt with equal
 * contents compares equal.
 */
package app.ui.presentation;

import androidx.annotation.Nullable;

import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CategoryPresentation {
    public final String categoryId;
    public final UiText readableName;
    public final UiText description;
    public final List sounds;

    /**
     * Takes an ArrayList but stores it as a List; id, readableName and description are
     * null-checked, sounds is not, yet hashCode calls sounds.hashCode, so callers must pass a
     * non-null list.
     */
    public CategoryPresentation(
            String id,
            UiText readableName,
            UiText description,
            ArrayList sounds
    ) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(readableName, "readableName");
        Intrinsics.checkNotNullParameter(description, "description");

        categoryId = id;
        this.readableName = readableName;
        this.description = description;

        this.sounds = sounds;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoryPresentation)) return false;

        if (!Intrinsics.areEqual(categoryId, ((CategoryPresentation) other).categoryId)) return false;
        if (!Intrinsics.areEqual(readableName, ((CategoryPresentation) other).readableName)) return false ;
        if (!Intrinsics.areEqual(description, ((CategoryPresentation) other).description)) return false;
        // List equality is element by element in order, so the same sounds in another order make
        // the categories unequal.
        if (!Intrinsics.areEqual(sounds, ((CategoryPresentation) other).sounds)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = categoryId.hashCode();

        result = 31 * result + readableName.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + sounds.hashCode();

        return result;
    }

    @Override
    public String toString() {
        // Prints categoryId under the label id, the name of the constructor parameter.
        return "CategoryPresentation(id=" + categoryId +
                ", readableName=" + readableName +
                ", description=" + description +
                ", sounds=" + sounds +
                ')';
    }
}
