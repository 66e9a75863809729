package com.belrorix.camerakit.internal;

/** A tap on the preview at x, y, with the reason it activates a lens. */
public final class TapEvent {
    public final int x;
    public final int y;
    public final String reason;

    public TapEvent(int x, int y, String reason, int flags) {
        this.x = x;
        this.y = y;
        this.reason = reason;
    }
}
