package model;

/**
 * What the player does. The order is read by ordinal (PlaybackServiceHandler, PlayerSyncWorker):
 * 0 playing, 1 paused, 2 stopped.
 */
public enum PlaybackPhase {
    PLAYING,
    PAUSED,
    STOPPED
}
