package com.belrorix.camerakit.internal;

/** The input of a stopped lens session. */
public final class Stop implements Input {
    public static final Stop INSTANCE = new Stop();
}
