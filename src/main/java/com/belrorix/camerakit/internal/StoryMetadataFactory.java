/*
 * Message parser seeded with the StoryViewEvent default instance.
 */
package com.belrorix.camerakit.internal;

public final class StoryMetadataFactory extends AbstractMessageParser {

    public StoryMetadataFactory() {
        super(StoryViewEvent.getDefaultInstance());
    }

}
