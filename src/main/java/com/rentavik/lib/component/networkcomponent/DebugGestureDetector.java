package com.rentavik.lib.component.networkcomponent;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Watches the touches of an ad layout for the debug swipe.
 */
class DebugGestureDetector extends GestureDetector {

    DebugGestureDetector(final Context context, final DebugGestureListener listener) {
        super(context, listener);
    }

    /** @return true when the touches so far make the debug swipe, so the layout takes them */
    boolean onInterceptTouch(final MotionEvent event) {
        return onTouchEvent(event);
    }
}
