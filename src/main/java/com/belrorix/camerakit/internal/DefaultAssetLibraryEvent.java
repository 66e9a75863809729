/*
 * Message builder seeded with the default AssetLibraryEvent instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultAssetLibraryEvent extends GeneratedMessageBuilder {

    public DefaultAssetLibraryEvent() {
        super(AssetLibraryEvent.getDefaultInstance());
    }
}
