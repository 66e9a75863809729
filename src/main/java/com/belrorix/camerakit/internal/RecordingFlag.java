package com.belrorix.camerakit.internal;

/** Whether recording is enabled, and the work that starts it. */
public interface RecordingFlag {
    ObservableBridge getEnabled();

    CompletableWork getStartup();
}
