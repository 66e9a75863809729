/*
 * Builder seeded with the default StoryMetadata through AbstractMessageParser's constructor.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link StoryMetadata}. */
public final class StoryMetadataBuilder extends AbstractMessageParser {
    public StoryMetadataBuilder() {
        super(StoryMetadata.getDefaultInstance());
    }
}
