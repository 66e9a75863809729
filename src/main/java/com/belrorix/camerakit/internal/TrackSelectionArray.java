package com.belrorix.camerakit.internal;

/** The track selection of each renderer (b), null where a renderer has none. */
public final class TrackSelectionArray {
    public final TrackSelection[] b;

    public TrackSelectionArray(TrackSelection[] selections) {
        this.b = selections;
    }
}
