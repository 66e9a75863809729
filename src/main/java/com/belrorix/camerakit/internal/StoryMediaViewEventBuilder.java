/*
 * Starts building StoryMediaViewEvent from the default instance that StoryMediaViewEvent.h
 * returns.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link StoryMediaViewEvent}. */
public final class StoryMediaViewEventBuilder extends GeneratedMessageBuilder {
    public StoryMediaViewEventBuilder() {
        super(StoryMediaViewEvent.h());
    }
}
