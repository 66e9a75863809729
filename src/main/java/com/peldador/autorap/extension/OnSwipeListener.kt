/*
 * Turns a fling into one of four swipe directions: onFling measures the angle from the first touch
 * to the last, and subclasses override onSwipe to act on it and say whether the gesture was
 * consumed.
 */
package com.peldador.autorap.extension

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.PI
import kotlin.math.atan2

open class OnSwipeListener : GestureDetector.SimpleOnGestureListener() {
    enum class Direction {
        UP,
        DOWN,
        LEFT,
        RIGHT;

        companion object {
            /**
             * Ranges are half-open, so 45 gives UP and 315 gives DOWN; angles from 135 up to 225
             * fall through to LEFT.
             */
            fun fromAngle(angle: Double): Direction {
                return when {
                    isInRange(angle, 45f, 135f) -> UP
                    isInRange(angle, 0f, 45f) || isInRange(angle, 315f, 360f) -> RIGHT
                    isInRange(angle, 225f, 315f) -> DOWN
                    else -> LEFT
                }
            }

            private fun isInRange(angle: Double, init: Float, end: Float) =
                angle >= init && angle < end
        }
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        val x1 = e1!!.x
        val y1 = e1.y
        val x2 = e2!!.x
        val y2 = e2.y
        // The y difference is reversed because screen y grows downward, so a fling straight up
        // gives atan2(positive, 0) = 90 degrees, UP.
        val angle = atan2(y1.toDouble() - y2, x2.toDouble() - x1)
        // Adding 360 and taking the remainder maps atan2's -180..180 result to 0..360, e.g. -90
        // becomes 270, DOWN.
        val degrees = ((angle + PI) * 180 / PI + 180) % 360

        return onSwipe(Direction.fromAngle(degrees))
    }

    open fun onSwipe(direction: Direction): Boolean {
        return false
    }
}
