/*
 * Lists four foreground states and exposes a static Companion instance.
 */
package com.belrorix.camerakit.internal;

public enum ForegroundState {
    NONE,
    FOREGROUND,
    BACKGROUND,
    ALL;

    public static final Empty3 Companion = new Empty3();

    ForegroundState() {
    }
}
