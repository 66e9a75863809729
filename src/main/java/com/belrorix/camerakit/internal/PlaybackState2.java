/*
 * Playback states: start signalled, started, stopped, and first video frame.
 */
package com.belrorix.camerakit.internal;

public enum PlaybackState2 {
    SIGNAL_TO_START,
    STARTED,
    STOPPED,
    FIRST_VIDEO_FRAME;

    PlaybackState2() {
    }
}
