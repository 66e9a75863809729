package com.belrorix.camerakit.internal;

public final class ReusableTask extends BaseTrackSelection {
    public final MarkerInterface2 handler;

    @Override
    public final void disable() {
    }

    @Override
    public final void enable() {
    }

    public ReusableTask(TrackGroup trackGroup, int[] iArr, CallbackHandler callbackHandler) {
        super(trackGroup, iArr);
        this.handler = callbackHandler;
    }
}
