/*
 * Names two measured intervals, each as a pair of playback events. The audio recorder start delay
 * runs from the start signal to STARTED, and the recording duration runs from the start signal to
 * STOPPED.
 */
package com.belrorix.camerakit.internal;

public enum RecordingTiming {
    AUDIO_RECORDER_START_DELAY(PlaybackState2.SIGNAL_TO_START, PlaybackState2.STARTED),
    RECORDING_DURATION(PlaybackState2.SIGNAL_TO_START, PlaybackState2.STOPPED);
    
    private final PlaybackState2 endEvent;
    private final PlaybackState2 startEvent;

    public final PlaybackState2 getEndEvent() {
        return this.endEvent;
    }

    public final PlaybackState2 getStartEvent() {
        return this.startEvent;
    }

    private RecordingTiming(PlaybackState2 startEvent, PlaybackState2 endEvent) {
        this.startEvent = startEvent;
        this.endEvent = endEvent;
    }
}
