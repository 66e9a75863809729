/*
 * Abstract base whose constructor takes a flags value but stores nothing.
 */
package com.belrorix.camerakit.internal;

public abstract class FrameMode {
    public FrameMode(int flags) {
    }
}
