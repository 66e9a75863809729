package com.belrorix.camerakit.internal;

/** The speed (a) and pitch (b) of playback; d is the microseconds of media per millisecond of real time. */
public final class qo6 {
    /** Normal speed and pitch. */
    public static final qo6 e = new qo6(1.0f, 1.0f);

    public final float a;
    public final float b;
    public final int d;

    public qo6(float speed, float pitch) {
        this.a = speed;
        this.b = pitch;
        this.d = Math.round(speed * 1000.0f);
    }
}
