package com.belrorix.camerakit.internal;

import android.view.MotionEvent;
import android.view.View;

public final class TouchEventForwarder extends oo4 implements qx3 {

    public final TouchEventDispatcher carouselOwner;

    public final qx3 touchHandler;

    @Override
    public final Object a(Object obj, Object obj2) {
        View view = (View) obj;
        MotionEvent motionEvent = (MotionEvent) obj2;
        wk4.c(view, "view");
        wk4.c(motionEvent, "motionEvent");
        Object handled = this.touchHandler.a(view, motionEvent);
        if (!((Boolean) handled).booleanValue()) {
            this.carouselOwner.viewToDispatchTo.dispatchTouchEvent(motionEvent);
        }
        return Boolean.TRUE;
    }

    public TouchEventForwarder(qx3 touchHandler, TouchEventDispatcher touchEventDispatcher) {
        super(2);
        this.touchHandler = touchHandler;
        this.carouselOwner = touchEventDispatcher;
    }
}
