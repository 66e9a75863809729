/*
 * Builder seeded with AvatarBuilderEvent's shared default instance.
 */
package com.belrorix.camerakit.internal;

public final class AvatarBuilderEventBuilder extends GeneratedMessageBase {
    public AvatarBuilderEventBuilder() {
        super(AvatarBuilderEvent.getDefaultInstance());
    }
}
