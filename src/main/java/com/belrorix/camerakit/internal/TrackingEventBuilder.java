/*
 * Builder whose base is seeded with the AvatarBuilderEventMessage default instance.
 */
package com.belrorix.camerakit.internal;

public final class TrackingEventBuilder extends GeneratedMessageBase
{
    public TrackingEventBuilder() {
        super(AvatarBuilderEventMessage.getDefaultInstance());
    }
}
