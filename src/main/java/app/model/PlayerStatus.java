package app.model;

import model.PlaybackPhase;

/** The player's phases under the name MainViewModel imports; the values are model.PlaybackPhase's. */
public final class PlayerStatus {
    public static final PlaybackPhase PLAYING = PlaybackPhase.PLAYING;
    public static final PlaybackPhase PAUSED = PlaybackPhase.PAUSED;
    public static final PlaybackPhase STOPPED = PlaybackPhase.STOPPED;

    private PlayerStatus() {
    }
}
