/*
 * Touch callback that offers each event to touchHandler first and, only if that returns false,
 * dispatches it to the dispatcher's viewToDispatchTo.
 */
package com.belrorix.camerakit.internal;

import android.view.MotionEvent;
import android.view.View;

public final class TouchEventForwarder extends KotlinLambda implements TwoArgLambda {

    public final TouchEventDispatcher carouselOwner;

    public final TwoArgLambda touchHandler;

    @Override
    public final Object a(Object obj, Object obj2) {
        View view = (View) obj;
        MotionEvent motionEvent = (MotionEvent) obj2;
        IntrinsicChecks.c(view, "view");
        IntrinsicChecks.c(motionEvent, "motionEvent");
        // The handler must return a Boolean, or the cast that follows throws.
        Object handled = this.touchHandler.a(view, motionEvent);
        if (!((Boolean) handled).booleanValue()) {
            this.carouselOwner.viewToDispatchTo.dispatchTouchEvent(motionEvent);
        }
        // TRUE is returned on both paths, so the caller treats every event as consumed.
        return Boolean.TRUE;
    }

    public TouchEventForwarder(TwoArgLambda touchHandler, TouchEventDispatcher touchEventDispatcher) {
        super(2);
        this.touchHandler = touchHandler;
        this.carouselOwner = touchEventDispatcher;
    }
}
