/*
 * Creates a j04 builder that starts from the shared default LensStudioAssetDownloadEvent instance
 * as its message.
 */
package com.belrorix.camerakit.internal;

/** The builder of {@link LensStudioAssetDownloadEvent}. */
public final class LensStudioAssetDownloadEventBuilder extends j04 {
    public LensStudioAssetDownloadEventBuilder() {
        super(LensStudioAssetDownloadEvent.getDefaultInstance());
    }
}
