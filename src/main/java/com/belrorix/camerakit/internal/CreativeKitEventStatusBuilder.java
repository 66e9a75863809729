/*
 * Passes the default CreativeKitEventStatus instance to the GeneratedMessageBuilder constructor
 * and adds nothing.
 */
package com.belrorix.camerakit.internal;

/** The builder of {@link CreativeKitEventStatus}. */
public final class CreativeKitEventStatusBuilder extends GeneratedMessageBuilder {
    public CreativeKitEventStatusBuilder() {
        super(CreativeKitEventStatus.getDefaultInstance());
    }
}
