/*
 * Reads a camera's sensor orientation from CameraManager characteristics, falling back to 0 when
 * it is absent, and orders ArCoreWrapper camera configs by texture area, largest first, with ties
 * broken by image area, smallest first; textureSizeComparator wraps that comparison.
 */
package com.belrorix.camerakit.internal

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import com.dalmenix.sdk.ArCoreWrapper
import java.util.Comparator

internal object CameraUtils {
    fun getSensorOrientation(context: Context, cameraId: String): Int {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        return cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
    }

    fun compareTextureSize(first: ArCoreWrapper.CameraConfig, second: ArCoreWrapper.CameraConfig): Int {
        val firstArea = first.textureWidth * first.textureHeight
        val secondArea = second.textureWidth * second.textureHeight
        // if texture sizes are same, compare by image sizes, otherwise compare by texture sizes
        return if (firstArea == secondArea) {
            first.imageWidth * first.imageHeight - second.imageWidth * second.imageHeight
        } else {
            // A negative result puts the larger texture first: 1920x1080 (2073600) against
            // 1280x720 (921600) gives -1152000.
            secondArea - firstArea
        }
    }

    val textureSizeComparator: Comparator<ArCoreWrapper.CameraConfig> = Comparator(::compareTextureSize)
}
