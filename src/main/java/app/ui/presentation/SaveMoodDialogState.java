/*
 * Immutable state of the save-mood dialog: whether it is shown, the preset and custom image URIs
 * to offer, and an optional custom image URI marked for deletion. The two sets are null-checked at
 * construction while the URI to delete may be null. Equality and hashing cover all four fields, so
 * a rebuilt copy with the same values compares equal.
 */
package app.ui.presentation;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class SaveMoodDialogState {
    public final boolean showSaveMoodDialog;
    public final Set moodPresetImageUris;
    public final Set moodCustomImageUris;
    @Nullable public final String moodCustomImageUriToDelete;

    public SaveMoodDialogState(
            boolean showSaveMoodDialog,
            Set moodPresetImageUris,
            Set moodCustomImageUris,
            @Nullable String moodCustomImageUriToDelete
    ) {
        Intrinsics.checkNotNullParameter(moodPresetImageUris, "moodPresetImageUris");
        Intrinsics.checkNotNullParameter(moodCustomImageUris, "moodCustomImageUris");

        this.showSaveMoodDialog = showSaveMoodDialog;
        this.moodPresetImageUris = moodPresetImageUris;
        this.moodCustomImageUris = moodCustomImageUris;
        this.moodCustomImageUriToDelete = moodCustomImageUriToDelete;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SaveMoodDialogState)) return false;

        final SaveMoodDialogState that = (SaveMoodDialogState) other;

        if (showSaveMoodDialog != that.showSaveMoodDialog) return false;
        // Set equality ignores order and needs the same elements, so {a, b} equals {b, a} but not
        // {a}.
        if (!Intrinsics.areEqual(moodPresetImageUris, that.moodPresetImageUris)) return false;
        if (!Intrinsics.areEqual(moodCustomImageUris, that.moodCustomImageUris)) return false;
        if (!Intrinsics.areEqual(moodCustomImageUriToDelete, that.moodCustomImageUriToDelete)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(showSaveMoodDialog);

        result = 31 * result + moodPresetImageUris.hashCode();
        result = 31 * result + moodCustomImageUris.hashCode();
        // A null URI to delete contributes 0; Set hash codes are sums of element hashes, so the
        // order of items in the sets does not change the result.
        result = 31 * result + (moodCustomImageUriToDelete != null ? moodCustomImageUriToDelete.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "SaveMoodDialogState(showSaveMoodDialog=" + showSaveMoodDialog +
                ", moodPresetImageUris=" + moodPresetImageUris +
                ", moodCustomImageUris=" + moodCustomImageUris +
                ", moodCustomImageUriToDelete=" + moodCustomImageUriToDelete +
                ')';
    }
}
