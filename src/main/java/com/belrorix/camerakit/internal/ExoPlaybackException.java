package com.belrorix.camerakit.internal;

/** An error that stopped playback. */
public final class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
