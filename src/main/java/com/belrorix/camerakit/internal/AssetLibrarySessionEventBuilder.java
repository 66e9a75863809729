/*
 * Starts from the instance that AssetLibrarySessionEvent.getDefaultInstance() returns, handed to
 * the GeneratedMessageBuilder constructor.
 */
package com.belrorix.camerakit.internal;

/** The builder of {@link AssetLibrarySessionEvent}. */
public final class AssetLibrarySessionEventBuilder extends GeneratedMessageBuilder {
    public AssetLibrarySessionEventBuilder() {
        super(AssetLibrarySessionEvent.getDefaultInstance());
    }
}
