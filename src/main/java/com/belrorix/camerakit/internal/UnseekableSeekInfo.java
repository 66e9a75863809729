package com.belrorix.camerakit.internal;

/** The seek info of a stream that cannot seek: its duration and start position. */
public final class UnseekableSeekInfo implements SeekInfo {
    public final long durationUs;
    public final long startPosition;

    public UnseekableSeekInfo(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        this.startPosition = startPosition;
    }
}
