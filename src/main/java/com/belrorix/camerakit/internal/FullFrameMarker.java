/*
 * Single shared FrameMode instance, built with argument 0, whose text form is "FullFrame".
 */
package com.belrorix.camerakit.internal;

public final class FullFrameMarker extends FrameMode {
    public static final FullFrameMarker instance;

    static {
        instance = new FullFrameMarker();
    }

    public FullFrameMarker() {
        super(0);
    }

    @Override
    public final String toString() {
        return "FullFrame";
    }
}
