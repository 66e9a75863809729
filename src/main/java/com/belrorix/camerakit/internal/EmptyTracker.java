/*
 * Stateless singleton tracker; its base constructor is called with 0.
 */
package com.belrorix.camerakit.internal;

public final class EmptyTracker extends BaseWithIntConstructor {
    public static final EmptyTracker INSTANCE = new EmptyTracker();

    public EmptyTracker() {
        super(0);
    }
}
