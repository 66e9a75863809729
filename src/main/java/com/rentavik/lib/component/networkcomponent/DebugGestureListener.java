package com.rentavik.lib.component.networkcomponent;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Debug gesture of an ad layout: a swipe to the left shows the debug view, a swipe to the right
 * shows the ad again.
 */
class DebugGestureListener extends GestureDetector.SimpleOnGestureListener {

    private final HierarchyAwareLayout mLayout;

    private DebugGestureDetector mGestureDetector;

    DebugGestureListener(final HierarchyAwareLayout layout) {
        mLayout = layout;
    }

    void setGestureDetector(final DebugGestureDetector gestureDetector) {
        mGestureDetector = gestureDetector;
    }

    @Override
    public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX,
            final float velocityY) {
        if (mGestureDetector == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
            return false;
        }
        if (velocityX < 0) {
            mLayout.showDebugView();
        } else {
            mLayout.showAdView();
        }
        return true;
    }
}
