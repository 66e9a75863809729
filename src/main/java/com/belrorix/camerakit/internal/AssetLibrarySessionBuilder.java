package com.belrorix.camerakit.internal;

public final class AssetLibrarySessionBuilder extends j04 {
    public AssetLibrarySessionBuilder() {
        super(BitmojiNotificationEvent.getDefaultInstance());
    }
}
