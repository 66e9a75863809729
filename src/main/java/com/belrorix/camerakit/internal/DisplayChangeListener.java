/*
 * Display listener that, when the one watched display changes, pushes DisplayIds.of for that
 * display into the sink. Added and removed events, and changes to other displays, are ignored.
 */
package com.belrorix.camerakit.internal;

import unnamed.EventEmitter;

import android.hardware.display.DisplayManager;
import android.view.Display;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final Display display;
    public final EventSink sink;

    public DisplayChangeListener(Display display, EventSink sink) {
        this.display = display;
        this.sink = sink;
    }

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        Display display = this.display;
        // A null display turns every change into a no-op; only a matching id emits.
        if (display != null && displayId == display.getDisplayId()) {
            // The sink must be an EventEmitter, since it is cast before emitting; the value is
            // recomputed on each change.
            EventSink sink = this.sink;
            Integer value = DisplayIds.of(this.display);
            ((EventEmitter) sink).emit(value);
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }
}
