package com.belrorix.camerakit.internal;

/** The speed (a) and pitch (b) of playback; d is the microseconds of media per millisecond of real time. */
public final class PlaybackParameters {
    /** Normal speed and pitch. */
    public static final PlaybackParameters e = new PlaybackParameters(1.0f, 1.0f);

    public final float a;
    public final float b;
    public final int d;

    public PlaybackParameters(float speed, float pitch) {
        this.a = speed;
        this.b = pitch;
        this.d = Math.round(speed * 1000.0f);
    }
}
