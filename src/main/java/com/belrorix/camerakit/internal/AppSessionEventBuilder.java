/*
 * Message builder seeded with AppSessionEvent's shared default instance.
 */
package com.belrorix.camerakit.internal;

public final class AppSessionEventBuilder extends GeneratedMessageBuilder {
    public AppSessionEventBuilder() {
        super(AppSessionEvent.getDefaultInstance());
    }
}
