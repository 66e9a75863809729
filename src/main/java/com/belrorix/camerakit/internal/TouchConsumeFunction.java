/*
 * Decides whether a touch on a view is consumed. It returns true if the dispatcher handles the
 * event, or else if any listener in the set reports isHandlingTouch, or else whatever the
 * consumeUnhandled flag holds.
 */
package com.belrorix.camerakit.internal;

import android.view.MotionEvent;
import android.view.View;

import java.util.Collection;
import java.util.Set;
import unnamed.*;

public final class TouchConsumeFunction extends KotlinLambda implements TwoArgLambda {

    public final TouchDispatcher dispatcher;
    public final Set touchListeners;
    public final boolean consumeUnhandled;

    /**
     * The Boolean argument comes second but is stored as consumeUnhandled.
     */
    public TouchConsumeFunction(TouchDispatcher touchDispatcher, boolean z, Set set) {
        super(2);
        this.dispatcher = touchDispatcher;
        this.touchListeners = set;
        this.consumeUnhandled = z;
    }

    @Override
    public final Object a(Object obj, Object obj2) {
        boolean z;
        View view = (View) obj;
        MotionEvent motionEvent = (MotionEvent) obj2;
        IntrinsicChecks.c(view, "view");
        IntrinsicChecks.c(motionEvent, "event");
        // The dispatcher is asked first, and listeners are polled only when it declines.
        if (this.dispatcher.dispatchTouch(view, motionEvent)) {
            z = true;
        } else {
            Set set = this.touchListeners;
            z = false;
            // A non-null Set is always a Collection, so an empty set skips the loop and leaves z
            // false; a null set reaches the loop and throws NullPointerException.
            if (!(set instanceof Collection) || !set.isEmpty()) {
                for (Object next : set) {
                    // Each element is cast to TouchListener, and the scan stops at the first one
                    // handling touch.
                    if (((TouchListener) next).isHandlingTouch()) {
                        z = true;
                        break;
                    }
                }
            }
        }
        // For example, if the dispatcher declines and no listener is handling touch, the result is
        // true when consumeUnhandled is true and false otherwise.
        if (z || this.consumeUnhandled) {
            return true;
        }
        return false;
    }
}
