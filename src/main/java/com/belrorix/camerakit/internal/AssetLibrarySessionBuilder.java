/*
 * Message builder seeded with the shared default instance of BitmojiNotificationEvent.
 */
package com.belrorix.camerakit.internal;

public final class AssetLibrarySessionBuilder extends GeneratedMessageBuilder {
    public AssetLibrarySessionBuilder() {
        super(BitmojiNotificationEvent.getDefaultInstance());
    }
}
