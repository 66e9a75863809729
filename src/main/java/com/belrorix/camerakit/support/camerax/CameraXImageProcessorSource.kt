/*
 * Private helpers for a CameraX image source: waiting on a value set by another thread, decoding a
 * frame into a Bitmap, deriving field of view in degrees, and reading the display rotation.
 */
package com.belrorix.camerakit.support.camerax

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.camera2.CameraCharacteristics
import android.util.SizeF
import android.view.Surface
import android.view.WindowManager
import androidx.camera.core.ImageProxy
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.atan2

private val defaultSensorSize = SizeF(59F, 42F)

// Spins until the reference holds a value and passes it to the action; gives up if the thread is interrupted.
private inline fun <T : Any> AtomicReference<T?>.awaitAndInvoke(crossinline action: (T) -> Unit) {
    while (true) {
        // Checked on each pass so an interrupted caller returns without running the action;
        // nothing sleeps between passes.
        if (Thread.currentThread().isInterrupted) return
        val value = get() ?: continue
        action(value)
        return
    }
}

private fun ImageProxy.toBitmap(): Bitmap {
    val buffer = planes[0].buffer
    // Sized by capacity and filled from the current position, so the bulk get throws
    // BufferUnderflowException unless position is zero and limit equals capacity.
    val data = ByteArray(buffer.capacity())
    buffer[data]
    return BitmapFactory.decodeByteArray(data, 0, data.size)
}

/**
 * Computes 2·atan(size/2 ÷ focal length) per axis using the first focal length; e.g. width 6.4 and
 * focal 4.0 give about 77.3°. Missing or non-positive inputs return defaultValue.
 */
private fun CameraCharacteristics.computeFieldOfView(defaultValue: SizeF): SizeF {
    var result = defaultValue
    val focalLengths = get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)
    val sensorSize = get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE)
    if (null != focalLengths && focalLengths.isNotEmpty() && null != sensorSize) {
        val sensorSizeFloatArray = SizeF(sensorSize.width, sensorSize.height)
        val focalLengthValue = focalLengths[0]
        if (focalLengthValue <= 0F || sensorSizeFloatArray.width <= 0F || sensorSizeFloatArray.height <= 0F) {
            // We don't have proper information from the sensor to compute a FOV
        } else {
            result = SizeF(
                // Convert radians to degrees
                Math.toDegrees(2.0 * atan2(sensorSizeFloatArray.width / 2.0, focalLengthValue.toDouble())).toFloat(),
                Math.toDegrees(2.0 * atan2(sensorSizeFloatArray.height / 2.0, focalLengthValue.toDouble())).toFloat()
            )
        }
    }
    return result
}

/**
 * Falls back to ROTATION_0 when no WindowManager is available.
 */
private fun Context.getDisplayRotation(): Int =
    (getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay?.rotation ?: Surface.ROTATION_0
