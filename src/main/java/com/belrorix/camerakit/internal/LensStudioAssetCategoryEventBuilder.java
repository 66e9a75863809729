/*
 * Creates a j04 builder that starts from the shared default LensStudioAssetCategoryEvent instance
 * as its message.
 */
package com.belrorix.camerakit.internal;

/** The builder of {@link LensStudioAssetCategoryEvent}. */
public final class LensStudioAssetCategoryEventBuilder extends j04 {
    public LensStudioAssetCategoryEventBuilder() {
        super(LensStudioAssetCategoryEvent.getDefaultInstance());
    }
}
