/*
 * Creates face detectors from Settings. When isEnabled reports true, a Play services detector is
 * built with tracking and classification turned off. Its landmark detection, fast-or-accurate mode
 * and largest-face-only option come from the settings, and it is wrapped in GmsFaceDetector.
 * Otherwise the shared Noop detector is returned. The two public methods differ only in the
 * softLeakCheck flag given to the wrapper.
 */
package com.belrorix.ms.vision.gms

import android.content.Context
import com.google.android.gms.vision.face.FaceDetector
import com.belrorix.camerakit.internal.Supplier2
import com.belrorix.ms.vision.FaceDetectorFactory

class GmsFaceDetectorFactory(
    private val context: Context,
    private val isEnabled: Supplier2<Boolean>
) : FaceDetectorFactory {

    private fun createGmsDetector(settings: FaceDetectorFactory.Settings): com.google.android.gms.vision.face.FaceDetector =
        //return the detector corresponding to face settings passed as parameter
        FaceDetector.Builder(context)
            .setTrackingEnabled(false)
            .setLandmarkType(if (settings.detectLandmarks) FaceDetector.ALL_LANDMARKS else FaceDetector.NO_LANDMARKS)
            .setClassificationType(FaceDetector.NO_CLASSIFICATIONS)
            .setMode(if (settings.preferSpeedOverAccuracy) FaceDetector.FAST_MODE else FaceDetector.ACCURATE_MODE)
            .setProminentFaceOnly(settings.detectLargestFaceOnly)
            .build()

    /**
     * isEnabled is read on each call, so changing it affects only detectors created afterwards;
     * detectors already handed out keep their kind.
     */
    private fun createDetector(settings: FaceDetectorFactory.Settings, softLeakCheck: Boolean): com.belrorix.ms.vision.FaceDetector =
        if (isEnabled.get())
            GmsFaceDetector(
                createGmsDetector(settings),
                softLeakCheck
            )
        else
            com.belrorix.ms.vision.FaceDetector.Noop

    override fun newDetector(settings: FaceDetectorFactory.Settings): com.belrorix.ms.vision.FaceDetector =
        createDetector(settings, false)

    override fun newLeakPermissiveDetector(settings: FaceDetectorFactory.Settings): com.belrorix.ms.vision.FaceDetector =
        createDetector(settings, true)
}
