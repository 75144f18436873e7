/*
 * Immutable screen state for the moods list: the current player state if any, the moods, an
 * optional mood pending deletion, the available mood types and the selected one. Getters cover
 * player, moods and the selected type; the other fields are read directly. Equality and hashing
 * use all five fields.
 */
package app.ui.presentation;

import androidx.annotation.Nullable;

import app.domain.Mood;
import model.PlayerState;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MoodsState {
    @Nullable public final PlayerState player;
    public final List<app.domain.Mood> moods;
    @Nullable public final Mood customMoodToDelete;

    public final List moodTypes;

    public final MoodType selectedMoodType;

    /**
     * player and customMoodToDelete may be null; the other three are null-checked and later
     * dereferenced by hashCode.
     */
    public MoodsState(
            @Nullable PlayerState player,
            List moods,
            @Nullable Mood customMoodToDelete,

            List moodTypes,
            MoodType selectedMoodType
    ) {
        Intrinsics.checkNotNullParameter(moods, "moods");
        Intrinsics.checkNotNullParameter(moodTypes, "moodTypes");
        Intrinsics.checkNotNullParameter(selectedMoodType, "selectedMoodType");

        this.player = player;
        this.moods = moods;
        this.customMoodToDelete = customMoodToDelete;

        this.moodTypes = moodTypes;
        this.selectedMoodType = selectedMoodType;
    }

    public List<app.domain.Mood> getMoods() {
        return moods;
    }

    public PlayerState getPlayer() {
        return player;
    }

    public MoodType getSelectedMoodType() {
        return selectedMoodType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MoodsState)) return false;

        if (!Intrinsics.areEqual(player, ((MoodsState) other).player)) return false;
        if (!Intrinsics.areEqual(moods, ((MoodsState) other).moods)) return false;
        if (!Intrinsics.areEqual(customMoodToDelete, ((MoodsState) other).customMoodToDelete)) return false;
        if (!Intrinsics.areEqual(moodTypes, ((MoodsState) other).moodTypes)) return false;
        // selectedMoodType is compared by reference rather than equals, so two states match only
        // when they hold the same MoodType instance.
        if (selectedMoodType != ((MoodsState) other).selectedMoodType) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Seeded with 0 and folded with 31 per field; a null player or customMoodToDelete adds 0,
        // so a null player leaves result at 0 before the moods hash is mixed in.
        int result = 0;

        result = 31 * result + (player != null ? player.hashCode() : 0);
        result = 31 * result + moods.hashCode();
        result = 31 * result + (customMoodToDelete != null ? customMoodToDelete.hashCode() : 0);
        result = 31 * result + moodTypes.hashCode();
        result = 31 * result + selectedMoodType.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "MoodsState(player=" + player +
                ", moods=" + moods +
                ", customMoodToDelete=" + customMoodToDelete +
                ", moodTypes=" + moodTypes +
                ", selectedMoodType=" + selectedMoodType +
                ')';
    }
}
