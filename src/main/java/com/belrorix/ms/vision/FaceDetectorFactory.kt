package com.belrorix.ms.vision

/**
 * A factory class responsible for creating [FaceDetector] instances.
 */
public interface FaceDetectorFactory {

    /**
     * Returns a [FaceDetector] configured based on the provided [Settings].
     */
    fun newDetector(settings: Settings): FaceDetector

    /**
     * Returns a leak-permissive detector, configured based on the provided [Settings].
     *
     * @param settings The settings used to configure the detector.
     */
    fun newLeakPermissiveDetector(settings: Settings): FaceDetector

    /**
     * A configuration object for [FaceDetector]s.
     */
    data class Settings(
        val preferSpeedOverAccuracy: Boolean = true,
        val detectLargestFaceOnly: Boolean = false,
        val detectLandmarks: Boolean = false,
    )

    /**
     * A [FaceDetectorFactory] implementation that creates no-op detectors.
     */
    public object Noop : FaceDetectorFactory {
        /**
         * Ignores settings and returns the shared singleton. The return type is narrowed to
         * FaceDetector.Noop.
         */
        override fun newDetector(settings: Settings): FaceDetector.Noop {
            return FaceDetector.Noop
        }

        /**
         * Returns the same singleton as newDetector, so closing it never affects other callers.
         */
        override fun newLeakPermissiveDetector(settings: Settings): FaceDetector.Noop {
            return FaceDetector.Noop
        }
    }
}
