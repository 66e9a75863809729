package com.belrorix.camerakit.internal;

public final class ReusableTask extends BaseTrackSelection {
    public final MarkerInterface2 handler;

    /** Disables the selection: nothing to do. */
    @Override
    public final void b() {
    }

    /** Enables the selection: nothing to do. */
    @Override
    public final void a() {
    }

    public ReusableTask(TrackGroup trackGroup, int[] iArr, MarkerInterface2 callbackHandler) {
        super(trackGroup, iArr);
        this.handler = callbackHandler;
    }
}
