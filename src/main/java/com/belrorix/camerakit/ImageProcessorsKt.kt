/*
 * Adds companion-object factories so Kotlin callers can write
 * ImageProcessor.Input.inputFromSurfaceTexture(...) and
 * ImageProcessor.Output.outputFromSurfaceTexture(...). Both forward their arguments unchanged to
 * the top-level factories, so the same validation applies.
 */
@file:JvmName("ImageProcessorsKt")

package com.belrorix.camerakit

import android.graphics.SurfaceTexture

@Suppress("unused")
fun ImageProcessor.Input.Companion.inputFromSurfaceTexture(
    surfaceTexture: SurfaceTexture,
    width: Int,
    height: Int,
    rotationDegrees: Int,
    facingFront: Boolean,
    horizontalFieldOfView: Float,
    verticalFieldOfView: Float
): ImageProcessor.Input =
    createSurfaceTextureInput(
        surfaceTexture,
        width,
        height,
        rotationDegrees,
        facingFront,
        horizontalFieldOfView,
        verticalFieldOfView
    )

/**
 * Purpose and rotation are required here, unlike the defaults on createSurfaceTextureOutput.
 */
@Suppress("unused")
fun ImageProcessor.Output.Companion.outputFromSurfaceTexture(
    surfaceTexture: SurfaceTexture,
    purpose: ImageProcessor.Output.Purpose,
    rotationDegrees: Int
): ImageProcessor.Output =
    createSurfaceTextureOutput(surfaceTexture, purpose, rotationDegrees)
