/*
 * Builder that passes each of its three fields to requireSet, then builds a LensComponentImpl from
 * the signal marker and the two streams.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensComponentBuilder3 extends ComponentBuilderBase {
    public SignalMarker marker;

    public Observable2 first;

    public Observable2 second;

    @Override
    public final Object build() {
        Preconditions.requireSet(this.marker, SignalMarker.class);
        Preconditions.requireSet(this.first, Observable2.class);
        Preconditions.requireSet(this.second, Observable2.class);
        return new LensComponentImpl(marker, first, second);
    }
}
