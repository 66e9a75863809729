/*
 * A shared touch dispatcher that requires a non-null view and motion event and returns false for
 * every touch, so no touch is reported as handled.
 */
package com.belrorix.camerakit.internal;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements TouchDispatcher {
    public static final NoOpTouchListener instance = new NoOpTouchListener();

    @Override
    public final boolean dispatchTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        return false;
    }
}
