/*
 * Holds one window rect of type ux6 as an immutable state; a(Object) gives a state with another
 * rect, and equals, hashCode and toString all go by that single rect.
 */
package com.belrorix.camerakit.internal;

public final class CaptureWindowState extends WindowRectState {
    public final ux6 b;

    @Override
    public final Object a(Object obj) {
        ux6 rect = (ux6) obj;
        IntrinsicChecks.c(rect, "value");
        // Returns this same instance when IntrinsicChecks.a finds the held rect and the new one
        // alike, so an unchanged rect makes no new object.
        if (IntrinsicChecks.a(this.b, rect)) {
            return this;
        }
        return new CaptureWindowState(rect);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptureWindowState)) {
            return false;
        }
        CaptureWindowState other = (CaptureWindowState) obj;
        if (!IntrinsicChecks.a(this.b, other.b)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.b.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Capture(windowRect=");
        sb.append(this.b);
        sb.append(')');
        return sb.toString();
    }

    public CaptureWindowState(ux6 windowRect) {
        super(0);
        IntrinsicChecks.c(windowRect, "windowRect");
        this.b = windowRect;
    }

    /**
     * Gives the WindowRectState accessor the rect stored at construction.
     */
    @Override // com.belrorix.camerakit.internal.WindowRectState
    public final ux6 a() {
        return this.b;
    }
}
