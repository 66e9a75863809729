/*
 * Holds a detected face's bounding box and optional landmark points, and construction throws
 * IllegalArgumentException for a negative width or height, while zero is accepted.
 */
package com.belrorix.ms.vision

import android.graphics.PointF

/**
 * Description of a detected face.
 */
public data class Face(
    val x: Float,
    val y: Float,
    val width: Float,
    val height: Float,
    val leftEye: PointF?,
    val rightEye: PointF?,
    val nose: PointF?,
    val leftMouthCorner: PointF?,
    val rightMouthCorner: PointF?
) {
    init {
        require(width >= 0F && height >= 0F) {
            "Bad face bounding box. Origin: [$x $y], size: [$width $height]"
        }
    }
}
