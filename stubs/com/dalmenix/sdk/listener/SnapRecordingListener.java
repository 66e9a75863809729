package com.dalmenix.sdk.listener;

/**
 * Stand-in for the native lens core's snap-recording listener (a JNI library that is not rebuilt):
 * the core asks its host to capture a still or to start or stop a recording. The stand-in core
 * (LSCoreManagerWrapper) keeps no listener and never calls it.
 */
public interface SnapRecordingListener {
    void captureSnapImage();

    void startSnapRecording();

    void stopSnapRecording();
}
