/*
 * Creates a j04 builder seeded with LensSessionEvent's shared default instance.
 */
package com.belrorix.camerakit.internal;

/** Builds LensSessionEvent messages. */
public final class LensSessionEventBuilder extends j04 {
    public LensSessionEventBuilder() {
        super(LensSessionEvent.getDefaultInstance());
    }
}
