/*
 * Holds camera facing, texture size and rotation for one preview output.
 */
package com.belrorix.camerakit.support.camerax

import android.util.Size

private data class PreviewOutput(
    val facingFront: Boolean,
    val textureSize: Size,
    val rotationDegrees: Int
)
