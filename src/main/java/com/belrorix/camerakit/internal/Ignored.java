package com.belrorix.camerakit.internal;

/** An input that gives no event. */
public final class Ignored implements Input {
    public static final Ignored INSTANCE = new Ignored();
}
