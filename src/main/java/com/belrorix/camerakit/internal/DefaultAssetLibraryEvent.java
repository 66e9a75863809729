package com.belrorix.camerakit.internal;

public final class DefaultAssetLibraryEvent extends j04 {

    public DefaultAssetLibraryEvent() {
        super(AssetLibraryEvent.getDefaultInstance());
    }
}
