package com.belrorix.camerakit.internal;

/** Receives the callbacks of a track selection task. */
public interface CallbackHandler {
}
