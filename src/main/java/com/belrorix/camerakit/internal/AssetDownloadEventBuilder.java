/*
 * Starts from the instance that AssetDownloadEvent.getDefaultInstance() returns, handed to the
 * AbstractMessageParser constructor.
 */
package com.belrorix.camerakit.internal;

/** The builder of {@link AssetDownloadEvent}. */
public final class AssetDownloadEventBuilder extends AbstractMessageParser<AssetDownloadEvent, AssetDownloadEventBuilder> {
    public AssetDownloadEventBuilder() {
        super(AssetDownloadEvent.getDefaultInstance());
    }
}
