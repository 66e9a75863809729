package com.belrorix.camerakit.internal;

import unnamed.*;

/** Writes encoded tracks into a container file. */
public interface Muxer {
    void close();
}
