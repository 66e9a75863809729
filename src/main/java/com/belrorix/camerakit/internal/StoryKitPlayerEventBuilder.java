/*
 * Starts building StoryKitPlayerEvent from the shared default instance that StoryKitPlayerEvent
 * supplies.
 */
package com.belrorix.camerakit.internal;

/** The builder of {@link StoryKitPlayerEvent}. */
public final class StoryKitPlayerEventBuilder extends GeneratedMessageBuilder {
    public StoryKitPlayerEventBuilder() {
        super(StoryKitPlayerEvent.getDefaultInstance());
    }
}
