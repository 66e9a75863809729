package com.belrorix.camerakit.internal;

/** The builder of {@link StoryKitPlayerEvent}. */
public final class StoryKitPlayerEventBuilder extends j04 {
    public StoryKitPlayerEventBuilder() {
        super(StoryKitPlayerEvent.getDefaultInstance());
    }
}
