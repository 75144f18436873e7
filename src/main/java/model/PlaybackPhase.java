package model;

/**
 * What the player does. The order is read by ordinal (PlaybackServiceHandler, PlayerSyncWorker):
 * 0 playing, 1 paused, 2 stopped. app.settings.PlaybackPhase and app.model.PlayerStatus are this enum.
 */
public enum PlaybackPhase {
    PLAYING,
    PAUSED,
    STOPPED
}
