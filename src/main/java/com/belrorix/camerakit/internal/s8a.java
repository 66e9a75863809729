/*
 * Static handlers that do nothing, one for each PlayerChangeListener callback. Each takes the
 * listener and that callback's arguments and ignores all of them, so a listener that defers to one
 * of them reacts to nothing.
 */
package com.belrorix.camerakit.internal;

/** The default reactions of a player listener ({@link PlayerChangeListener}) to each change: none. */
public final class s8a {
    /**
     * Private, so the class is never instantiated and is used only through its static methods.
     */
    private s8a() {
    }

    public static void a(PlayerChangeListener listener, int repeatMode) {
    }

    /**
     * Ignores the new timeline and the reason code given with it.
     */
    public static void b(PlayerChangeListener listener, PlayerTimeline timeline, int reason) {
    }

    public static void c(PlayerChangeListener listener, TrackGroups trackGroups, TrackSelectionArray trackSelections) {
    }

    /**
     * Drops the playback error: nothing is logged or rethrown here.
     */
    public static void d(PlayerChangeListener listener, ExoPlaybackException error) {
    }

    public static void e(PlayerChangeListener listener, PlaybackParameters playbackParameters) {
    }

    public static void f(PlayerChangeListener listener, boolean isLoading) {
    }

    public static void g(PlayerChangeListener listener) {
    }

    public static void h(PlayerChangeListener listener, int reason) {
    }

    public static void i(PlayerChangeListener listener, boolean shuffleModeEnabled) {
    }

    public static void j(PlayerChangeListener listener) {
    }

    public static void k(PlayerChangeListener listener, int reason) {
    }
}
