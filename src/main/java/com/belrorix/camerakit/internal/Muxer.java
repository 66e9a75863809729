package com.belrorix.camerakit.internal;

/** Writes encoded tracks into a container file. */
public interface Muxer {
    void close();
}
