package com.belrorix.camerakit.internal;

/** The input of a started lens session. */
public final class Start implements Input {
    public static final Start INSTANCE = new Start();
}
