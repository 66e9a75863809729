package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensComponentBuilder3 extends ComponentBuilderBase {
    public SignalMarker marker;

    public Observable2 first;

    public Observable2 second;

    @Override
    public final Object build() {
        BuilderChecks.requireSet(this.marker, SignalMarker.class);
        BuilderChecks.requireSet(this.first, Observable2.class);
        BuilderChecks.requireSet(this.second, Observable2.class);
        return new LensComponentImpl(marker, first, second);
    }
}
