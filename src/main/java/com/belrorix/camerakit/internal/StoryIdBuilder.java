/*
 * Builder seeded with the default StoryIdMessage through AbstractMessageParser's constructor.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link StoryIdMessage}. */
public final class StoryIdBuilder extends AbstractMessageParser {
    public StoryIdBuilder() {
        super(StoryIdMessage.getDefaultInstance());
    }
}
