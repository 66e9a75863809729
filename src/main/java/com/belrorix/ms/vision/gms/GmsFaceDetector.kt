/*
 * Wraps a Google Play services face detector behind the FaceDetector interface. findFaces converts
 * a Frame to the Play services form, runs detection and maps each usable result to a Face. close
 * releases the native detector and clears the leak-check resource, which finalize reports to
 * CloseDescriptor.
 */
package com.belrorix.ms.vision.gms

import com.belrorix.camerakit.internal.CloseDescriptor
import com.belrorix.ms.vision.Face
import com.belrorix.ms.vision.FaceDetector
import com.belrorix.ms.vision.Frame

class GmsFaceDetector(
    private val googleFaceDetector: com.google.android.gms.vision.face.FaceDetector,
    softLeakCheck: Boolean,
) : FaceDetector {

    private val leakCheck = CloseDescriptor("FaceDetector", "close()", softLeakCheck)

    override val operational: Boolean = googleFaceDetector.isOperational

    override fun close() {
        googleFaceDetector.release()
        leakCheck.resource = null
    }

    fun finalize() {
        leakCheck.onFinalize()
    }

    override fun findFaces(frame: Frame): List<Face> {
        val gmsResults = googleFaceDetector.detect(frame.toGmsFrame())

        // Walks the sparse result array by index and folds into one list. Detections with a
        // negative width or height are dropped before conversion, so the list can be shorter than
        // gmsResults.size().
        return (0 until gmsResults.size())
                .fold(mutableListOf<Face>(), { acc, i ->
                    gmsResults.valueAt(i)
                            .takeIf { it.width >= 0 && it.height >= 0 }
                            ?.toFace()
                            ?.also {
                                acc.add(it)
                            }
                    acc
                })
    }
}
