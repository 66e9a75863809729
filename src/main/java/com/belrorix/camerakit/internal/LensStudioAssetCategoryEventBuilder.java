/*
 * Builder for LensStudioAssetCategoryEvent messages, which starts from that type's shared default
 * instance.
 */
package com.belrorix.camerakit.internal;

/** The builder of {@link LensStudioAssetCategoryEvent}. */
public final class LensStudioAssetCategoryEventBuilder extends GeneratedMessageBuilder {
    public LensStudioAssetCategoryEventBuilder() {
        super(LensStudioAssetCategoryEvent.getDefaultInstance());
    }
}
