package com.belrorix.camerakit.internal;

public final class StopScrollingTransformer implements pg6 {

    public final i86 stopScrollingSignal;
    public final i86 cameraLifecycle;

    public StopScrollingTransformer(i86 stopScrollingSignal, i86 cameraLifecycle) {
        wk4.c(stopScrollingSignal, "stopScrollingSignal");
        wk4.c(cameraLifecycle, "cameraLifecycle");
        this.stopScrollingSignal = stopScrollingSignal;
        this.cameraLifecycle = cameraLifecycle;
    }

    @Override
    public final ff6 a(i86 upstream) {
        wk4.c(upstream, "upstream");
        return i86.a(upstream, cameraLifecycle.n(event -> isLensEvent((CameraLifecycleEvent) event)), stopScrollingSignal.f(Boolean.FALSE), new ScrollStateCombiner());
    }

    public static final Boolean isLensEvent(CameraLifecycleEvent event) {
        return event instanceof LensCameraLifecycleEvent;
    }
}
