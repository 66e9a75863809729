/*
 * Builder for LensStudioAssetDownloadEvent messages, which starts from that type's shared default
 * instance.
 */
package com.belrorix.camerakit.internal;

/** The builder of {@link LensStudioAssetDownloadEvent}. */
public final class LensStudioAssetDownloadEventBuilder extends GeneratedMessageBuilder {
    public LensStudioAssetDownloadEventBuilder() {
        super(LensStudioAssetDownloadEvent.getDefaultInstance());
    }
}
