package com.belrorix.camerakit.internal;

/** An action run once a completable has terminated or been disposed. */
public interface FinallyAction {
    void run();
}
