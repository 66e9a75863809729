package com.belrorix.camerakit.internal;

/** An error that stopped playback. */
public final class mc3 extends Exception {
    public mc3(String message, Throwable cause) {
        super(message, cause);
    }
}
