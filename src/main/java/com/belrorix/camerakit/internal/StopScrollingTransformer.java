package com.belrorix.camerakit.internal;

public final class StopScrollingTransformer implements ObservableComposer {

    public final i86 stopScrollingSignal;
    public final i86 cameraLifecycle;

    public StopScrollingTransformer(i86 stopScrollingSignal, i86 cameraLifecycle) {
        IntrinsicChecks.c(stopScrollingSignal, "stopScrollingSignal");
        IntrinsicChecks.c(cameraLifecycle, "cameraLifecycle");
        this.stopScrollingSignal = stopScrollingSignal;
        this.cameraLifecycle = cameraLifecycle;
    }

    @Override
    public final PushSource a(i86 upstream) {
        IntrinsicChecks.c(upstream, "upstream");
        return i86.a(upstream, cameraLifecycle.n(event -> isLensEvent((CameraLifecycleEvent) event)), stopScrollingSignal.f(Boolean.FALSE), new ScrollStateCombiner());
    }

    public static final Boolean isLensEvent(CameraLifecycleEvent event) {
        return event instanceof LensCameraLifecycleEvent;
    }
}
