/*
 * Mode state whose text form is "Capture". CAPTURE is a shared instance, built through the
 * superclass constructor with 0.
 */
package com.belrorix.camerakit.internal;

public final class CaptureState extends ModeState {
    public static final CaptureState CAPTURE = new CaptureState();

    public CaptureState() {
        super(0);
    }

    @Override
    public final String toString() {
        return "Capture";
    }
}
