/*
 * Builder for AssetLibrarySessionEvent; it passes that message's shared default instance to the
 * j04 constructor.
 */
package com.belrorix.camerakit.internal;

/** The builder of {@link AssetLibrarySessionEvent}. */
public final class AssetLibrarySessionEventBuilder extends j04 {
    public AssetLibrarySessionEventBuilder() {
        super(AssetLibrarySessionEvent.getDefaultInstance());
    }
}
