/*
 * Builder for LensSessionEvent messages, seeded by the shared default instance.
 */
package com.belrorix.camerakit.internal;

/** Builds LensSessionEvent messages. */
public final class LensSessionEventBuilder extends GeneratedMessageBuilder {
    public LensSessionEventBuilder() {
        super(LensSessionEvent.getDefaultInstance());
    }
}
