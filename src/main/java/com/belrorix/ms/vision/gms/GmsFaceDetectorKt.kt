/*
 * Converts between the app's vision types and Play services vision types. Frames go from app to
 * Play: bitmap frames are passed as a bitmap, NV21 frames as raw image data with their width and
 * height, and any other Frame subtype throws IllegalArgumentException. Faces go from Play to app,
 * copying the bounds and picking five landmarks by type. The internal toGmsFrame and toFace are
 * thin entry points over the private converters, used by GmsFaceDetector.
 */
@file:JvmName("GmsFaceDetectorKt")

package com.belrorix.ms.vision.gms

import android.graphics.ImageFormat
import android.graphics.PointF
import com.google.android.gms.vision.Frame as PlayFrame
import com.google.android.gms.vision.face.Face as PlayFace
import com.google.android.gms.vision.face.Landmark as PlayLandmark
import com.belrorix.ms.vision.Face
import com.belrorix.ms.vision.Frame

// extension used to convert frame from universal format to GMS format
private fun Frame.buildGmsFrame(): PlayFrame = when (this) {
    is Frame.BitmapFrame -> PlayFrame.Builder().setBitmap(bitmap).build()
    is Frame.NV21Frame -> PlayFrame.Builder().setImageData(
        buffer,
        width,
        height,
        ImageFormat.NV21
    ).build()
    else -> throw IllegalArgumentException("Frames of type ${this::class} are not supported")
}

internal fun Frame.toGmsFrame(): PlayFrame = buildGmsFrame()

// extension used to convert face from GMS format to universal format
private fun PlayFace.convertFace(): Face {
    var leftEye: PointF? = null
    var rightEye: PointF? = null
    var nose: PointF? = null
    var leftMouthCorner: PointF? = null
    var rightMouthCorner: PointF? = null

    // Null landmark entries are skipped and landmark types other than the five matched below are
    // ignored. If a type appears twice, the later position wins.
    for (i in 0 until landmarks.size) {
        val landmark = landmarks[i] ?: continue

        when (landmark.type) {
            PlayLandmark.LEFT_EYE -> {
                leftEye = landmark.position
            }
            PlayLandmark.RIGHT_EYE -> {
                rightEye = landmark.position
            }
            PlayLandmark.LEFT_MOUTH -> {
                leftMouthCorner = landmark.position
            }
            PlayLandmark.RIGHT_MOUTH -> {
                rightMouthCorner = landmark.position
            }
            PlayLandmark.NOSE_BASE -> {
                nose = landmark.position
            }
        }
    }

    // Bounds come from the Play face's position plus its width and height. Any of the five
    // landmarks not found stays null.
    return Face(
        x = position.x,
        y = position.y,
        width = width,
        height = height,
        leftEye = leftEye,
        rightEye = rightEye,
        nose = nose,
        leftMouthCorner = leftMouthCorner,
        rightMouthCorner = rightMouthCorner
    )
}

internal fun PlayFace.toFace(): Face = convertFace()
