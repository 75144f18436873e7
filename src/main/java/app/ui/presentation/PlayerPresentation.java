/*
 * Immutable snapshot of what the player is doing: the playback phase, the sounds playing and the
 * mood they came from, if any. getPlaybackLabel turns this into one UiText label, and several
 * accessors expose the same data under other names for other callers. Equality and hashing use all
 * three fields.
 */
package app.ui.presentation;

import androidx.annotation.Nullable;

import model.DefaultText;
import app.domain.Mood;
import model.PlaybackPhase;
import model.ResourceText;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PlayerPresentation {
    public final PlaybackPhase phase;
    public final List playingSounds;
    @Nullable public final Mood playingMood;

    /**
     * phase and playingSounds are null-checked, playingMood may be null; the list is stored as
     * given and read as SoundPresentation items by the label logic and the typed getters.
     */
    public PlayerPresentation(
            PlaybackPhase phase,
            List playingSounds,
            @Nullable Mood playingMood
    ) {
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(playingSounds, "playingSounds");

        this.phase = phase;
        this.playingSounds = playingSounds;
        this.playingMood = playingMood;
    }

    /**
     * Generates a human-readable name / label for the playback state (e.g. currently playing moods /
     * sounds).
     */
    public UiText getPlaybackLabel() {
        final UiText playbackLabel;

        // Order matters: an empty list wins even when a mood is set, and a set mood wins over the
        // sound count, so a mood of three sounds shows the mood's name.
        if (playingSounds.isEmpty()) {
            playbackLabel = new ResourceText(com.qualera.pelbenor.R.string.nothing_playing);
        } else if (playingMood != null) {
            playbackLabel = playingMood.name;
        } else {
            // One sound: the label is that sound's readableName, or DefaultText when the item or
            // its name is null.
            if (playingSounds.size() == 1) {
                SoundPresentation presentation = (SoundPresentation) (playingSounds.isEmpty() ? null : playingSounds.get(0));

                UiText soundLabel = presentation != null ? presentation.readableName : null;

                playbackLabel = soundLabel != null ? soundLabel : DefaultText.INSTANCE;
            } else if (2 <= playingSounds.size() && playingSounds.size() < 8) {
                playbackLabel = new ResourceText(com.qualera.pelbenor.R.string.several_sounds, playingSounds.size());
            } else if (playingSounds.size() == 8) {
                playbackLabel = new ResourceText(com.qualera.pelbenor.R.string.several_sounds, playingSounds.size());
            } else {
                // Nine or more sounds fall back to DefaultText instead of a count.
                playbackLabel = DefaultText.INSTANCE;
            }
        }

        return playbackLabel;
    }

    /** getPlaybackLabel under the service's name. */
    public UiText description() {
        return getPlaybackLabel();
    }

    /** phase under the renderers' name. */
    public PlaybackPhase getPlaybackPhase() {
        return phase;
    }

    /** The playing sounds (SoundPresentation), under the save step's name. */
    public List<SoundPresentation> getSounds() {
        return playingSounds;
    }

    public List<SoundPresentation> getPlayingSounds() {
        return playingSounds;
    }

    public Mood getPlayingMood() {
        return playingMood;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlayerPresentation)) return false;

        // phase is compared by reference, so equal phases must be the same instance.
        if (phase != ((PlayerPresentation) other).phase) return false;
        if (!Intrinsics.areEqual(playingSounds, ((PlayerPresentation) other).playingSounds)) return false;
        if (!Intrinsics.areEqual(playingMood, ((PlayerPresentation) other).playingMood)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = phase.hashCode();

        result = 31 * result + playingSounds.hashCode();
        result = 31 * result + (playingMood != null ? playingMood.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "PlayerPresentation(phase=" + phase +
                ", playingSounds=" + playingSounds +
                ", playingMood=" + playingMood +
                ')';
    }
}
