/*
 * Shared TypeKinds value built by passing the name STORY_REPLY and 0 to its base.
 */
package com.belrorix.camerakit.internal;

public final class StoryReplyTarget extends TypeKinds {

    public static final StoryReplyTarget INSTANCE = new StoryReplyTarget();

    public StoryReplyTarget() {
        super("STORY_REPLY", 0);
    }
}
