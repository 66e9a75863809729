/*
 * Creates external-image sessions on demand and pushes external image data into the lens core.
 * Calling the provider wraps a new session and the bridge in a handle. applyExternalImage turns
 * faces into rectangles and the rotation into quarter turns, sends both to the lens core, then
 * swaps the disposables kept for that lens id under the registry lock.
 */
package com.belrorix.camerakit.internal

import android.graphics.Rect
import com.dalmenix.sdk.LSCoreManagerWrapper
import unnamed.*

internal class ExternalImageProvider(
    private val resources: LensCoreBridge
) : Function0<ExternalImageHandle> {

    override fun invoke(): ExternalImageHandle {
        val session = ExternalImageSession(resources.lensCore, resources)
        "Created: $session"
        return ExternalImageHandle(session, resources)
    }

    companion object {
        internal fun applyExternalImage(
            data: ExternalImageData,
            lensCore: LSCoreManagerWrapper,
            resources: LensCoreBridge,
            disposables: Set<Releasable>,
            id: LensIdValue
        ) {
            "setExternalImage $data"
            // Any input that is not ExternalMedia fails here with ClassCastException before the
            // lens core is touched.
            val media = data as ExternalMedia
            val faces = when (media) {
                is FaceDetectionResult -> media.faces.map { face ->
                    val width = (face.width * 0.7f).toInt()
                    val height = (face.height * 0.56f).toInt()
                    // Face y is flipped against media.height; for example, media height 1000 and a
                    // face at x=100, y=200, size 100 gives Rect(115, 710, 185, 766).
                    val top = (face.height * 0.1f + (media.height - face.y - face.height)).toInt()
                    val left = ((face.width - width) * 0.5f + face.x).toInt()
                    Rect(left, top, width + left, height + top)
                }.toTypedArray()
                is OriginalMedia -> arrayOf<Rect>()
            }

            // Rotation is sent as a count of quarter turns, 0 to 3.
            val rotation = when (media.rotation) {
                ImageRotation.NORMAL -> 0
                ImageRotation.ROTATED_90 -> 1
                ImageRotation.ROTATED_180 -> 2
                ImageRotation.ROTATED_270 -> 3
            }
            lensCore.setExternalImage(id.value, faces, rotation)
            val registry = resources.eventSubject
            val key = id.value
            synchronized(registry) {
                // Release the previously registered disposables that are no longer part of the new set
                ((registry.disposablesByKey[key] ?: emptySet()) - disposables).forEach(Releasable::release)
                // For an empty set, every previous disposable is released above and the old map
                // entry is removed.
                if (disposables.isNotEmpty()) {
                    registry.disposablesByKey[key] = disposables
                } else {
                    registry.disposablesByKey.remove(key)
                }
            }
        }
    }
}
