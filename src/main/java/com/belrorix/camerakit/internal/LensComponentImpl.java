package com.belrorix.camerakit.internal;

import unnamed.Observable2;

/** The lens component that LensComponentBuilder3 builds: it holds the marker and the two streams set on the builder. */
public final class LensComponentImpl {
    public final SignalMarker marker;
    public final Observable2 first;
    public final Observable2 second;

    public LensComponentImpl(SignalMarker marker, Observable2 first, Observable2 second) {
        this.marker = marker;
        this.first = first;
        this.second = second;
    }
}
