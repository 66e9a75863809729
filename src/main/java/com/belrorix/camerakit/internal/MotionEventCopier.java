package com.belrorix.camerakit.internal;

import android.view.MotionEvent;

/** Copies motion events; the caller recycles the copy. */
public final class MotionEventCopier {
    public MotionEvent copy(MotionEvent event) {
        return MotionEvent.obtain(event);
    }
}
