/*
 * Turns each emitted view state into a camera attach action and hands those actions to the
 * component's scheduler. attach subscribes the mapped stream and returns the subscription handle,
 * so releasing that handle stops the mapping. observe exposes this provider itself as an
 * observable.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class AttachCameraAction implements Provider2 {
    public final CameraAttachmentComponent component;

    @Override
    public final Releasable2 attach() {
        Observable2 viewStates = component.viewStateSource.observe().map(state -> createActionFor((ViewState) state));
        ActionScheduler scheduler = (ActionScheduler) component.actionScheduler;
        // Fails fast with a NullPointerException if the component has no scheduler, before any
        // subscription is made.
        scheduler.getClass();
        return viewStates.subscribe(ActionConsumers.forScheduler(scheduler));
    }

    public AttachCameraAction(CameraAttachmentComponent component) {
        this.component = component;
    }

    public static final CameraAction createActionFor(ViewState viewState) {
        return viewState instanceof AbstractLensSession ? new ActiveCameraAction("AttachCameraToCameraCapture") : new InactiveCameraAction("AttachCameraToCameraCapture");
    }

    @Override
    public final Observable2 observe() {
        return ObservableHelper.toObservable(this);
    }
}
