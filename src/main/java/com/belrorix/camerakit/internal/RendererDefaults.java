package com.belrorix.camerakit.internal;

/**
 * What a {@link MediaRenderer} does when it does not do more itself.
 */
public final class RendererDefaults {
    private RendererDefaults() {
    }

    /** A renderer that does not follow the playback speed ignores it. */
    public static void setPlaybackSpeed(MediaRenderer renderer, float speed) {
    }
}
