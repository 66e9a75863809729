package com.belrorix.ms.vision

import com.belrorix.camerakit.internal.ProjectEntity

/**
 * [LandmarksExtractorComponent] provides a method to obtain a [LandmarksExtractor] instance.
 */
public interface LandmarksExtractorComponent {

    /**
     * Provides a [LandmarksExtractor] instance.
     */
    public val landmarksExtractor: LandmarksExtractor

    /**
     * A builder interface for [LandmarksExtractorComponent].
     */
    public interface Builder {

        /**
         * Sets the attributed feature for the builder.
         */
        public fun attributedFeature(attributedFeature: ProjectEntity): Builder

        /**
         * Builds the [LandmarksExtractorComponent].
         */
        public fun build(): LandmarksExtractorComponent
    }
}
