/*
 * A builder that its superclass sets up with the default instance of MobStoryMessage.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link MobStoryMessage}. */
public final class MobStoryMessageBuilder extends AbstractMessageParser {
    public MobStoryMessageBuilder() {
        super(MobStoryMessage.getDefaultInstance());
    }
}
