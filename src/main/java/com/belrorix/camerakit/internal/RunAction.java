package com.belrorix.camerakit.internal;

/** An action that a completable runs once subscribed. */
public interface RunAction {
    void run() throws Exception;
}
