package com.belrorix.camerakit.internal;

/** An event of the video player (a position selected in the played video, ...). */
public abstract class VideoPlayerEvent {
    /** {@code marker} is the constructor marker that the compiled subclasses pass; it carries no state. */
    public VideoPlayerEvent(int marker) {
    }
}
