package model;

import java.util.List;

/**
 * The player's state: the playing sounds (app.pelbenor.model.PlayingSound: id, volume, startedAt),
 * what the player does, and the mood the mix is, if any.
 */
public final class PlayerState {
    public final List<app.pelbenor.model.PlayingSound> sounds;
    public final PlaybackPhase status;
    /** The playing mood, or null when the mix is not a mood (or the mood is gone). */
    public final app.domain.Mood details;
    /** The stored id of the last mood played; null once the mix is changed. */
    public final String playingMoodId;

    public PlayerState(List sounds, PlaybackPhase status, app.domain.Mood details, String playingMoodId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sounds, "sounds");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        this.sounds = sounds;
        this.status = status;
        this.details = details;
        this.playingMoodId = playingMoodId;
    }

    public final List<app.pelbenor.model.PlayingSound> getSounds() {
        return sounds;
    }

    public final PlaybackPhase getStatus() {
        return status;
    }

    public final app.domain.Mood getDetails() {
        return details;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlayerState)) return false;
        PlayerState state = (PlayerState) other;
        return sounds.equals(state.sounds) && status == state.status && kotlin.jvm.internal.Intrinsics.areEqual(details, state.details) && kotlin.jvm.internal.Intrinsics.areEqual(playingMoodId, state.playingMoodId);
    }

    @Override
    public int hashCode() {
        int result = sounds.hashCode();
        result = 31 * result + status.hashCode();
        result = 31 * result + (details != null ? details.hashCode() : 0);
        return 31 * result + (playingMoodId != null ? playingMoodId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PlayerState(sounds=" + sounds + ", status=" + status + ", details=" + details + ", playingMoodId=" + playingMoodId + ")";
    }
}
