package com.belrorix.camerakit.internal;

/** An extractor output that gives each track id its track output. */
public interface tr6 extends bi3 {
    t97 b(int trackId);
}
