/*
 * Message builder that starts from the default StoryFailureEvent instance handed to
 * GeneratedMessageBase.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link StoryFailureEvent}. */
public final class StoryFailureEventBuilder extends GeneratedMessageBase {
    public StoryFailureEventBuilder() {
        super(StoryFailureEvent.getDefaultInstance());
    }
}
