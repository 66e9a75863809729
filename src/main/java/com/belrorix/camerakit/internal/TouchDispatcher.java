/*
 * Contract that takes a view and a motion event and returns a boolean from dispatchTouch.
 */
package com.belrorix.camerakit.internal;

import android.view.MotionEvent;
import android.view.View;

public interface TouchDispatcher {

    boolean dispatchTouch(View view, MotionEvent motionEvent);
}
