/*
 * Enum of detection modes, each holding an int returned by getMode: 0 for DISABLED, and 3 and 5
 * for the other two.
 */
package com.belrorix.camerakit.internal;

public enum DetectionMode {
    DISABLED(0),
    THREE(3),
    FIVE(5);

    public static final DisabledCompanion Companion = new DisabledCompanion();
    private final int mode;

    DetectionMode(int i) {
        this.mode = i;
    }

    public final int getMode() {
        return this.mode;
    }
}
