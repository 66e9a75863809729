package com.belrorix.camerakit.internal;

/** Whether recording is enabled, and the work that starts it. */
public interface RecordingFlag {
    i86 getEnabled();

    CompletableWork getStartup();
}
