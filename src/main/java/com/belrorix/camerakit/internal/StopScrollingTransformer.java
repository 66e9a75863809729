/*
 * Stream composer that combines the upstream with two more inputs through ObservableBridge.a and a
 * new ScrollStateCombiner. One input is cameraLifecycle passed to n with a test of whether each
 * event is a LensCameraLifecycleEvent. The other is stopScrollingSignal passed to f with
 * Boolean.FALSE.
 */
package com.belrorix.camerakit.internal;

public final class StopScrollingTransformer implements ObservableComposer {

    public final ObservableBridge stopScrollingSignal;
    public final ObservableBridge cameraLifecycle;

    public StopScrollingTransformer(ObservableBridge stopScrollingSignal, ObservableBridge cameraLifecycle) {
        IntrinsicChecks.c(stopScrollingSignal, "stopScrollingSignal");
        IntrinsicChecks.c(cameraLifecycle, "cameraLifecycle");
        this.stopScrollingSignal = stopScrollingSignal;
        this.cameraLifecycle = cameraLifecycle;
    }

    @Override
    public final PushSource a(ObservableBridge upstream) {
        IntrinsicChecks.c(upstream, "upstream");
        // The lambda casts each item to CameraLifecycleEvent, so other types throw
        // ClassCastException, and a null event yields false.
        return ObservableBridge.a(upstream, cameraLifecycle.n(event -> isLensEvent((CameraLifecycleEvent) event)), stopScrollingSignal.f(Boolean.FALSE), new ScrollStateCombiner());
    }

    public static final Boolean isLensEvent(CameraLifecycleEvent event) {
        return event instanceof LensCameraLifecycleEvent;
    }
}
