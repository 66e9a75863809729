package com.belrorix.camerakit.internal;

/** A track of the media muxer. */
public enum MuxerTrack {
    VIDEO,
    AUDIO
}
