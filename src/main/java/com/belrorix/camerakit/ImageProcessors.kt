/*
 * Builds image processor inputs and outputs on top of Android SurfaceTexture and Surface objects,
 * and connects a TextureView as a preview output. Input creation first validates size and
 * rotation, then builds a SurfaceTextureInput; the fields of view are read once, at construction.
 * Output factories wrap the surface together with a purpose and a rotation.
 */
@file:JvmName("ImageProcessors")

package com.belrorix.camerakit

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import com.belrorix.camerakit.internal.CleanableStream
import com.belrorix.camerakit.internal.CloseDescriptor
import com.belrorix.camerakit.internal.DefaultPurposeHolder
import com.belrorix.camerakit.internal.SurfaceOutput
import com.belrorix.camerakit.internal.SurfaceTextureOutput
import java.io.Closeable
import java.util.Collections
import java.util.concurrent.Callable
import unnamed.CameraPreviewOutput
import unnamed.SurfaceTextureInput

/**
 * Wraps the CameraPreviewOutput connection in a CleanableStream tagged with a close descriptor,
 * and returns that stream as the Closeable that ends the connection.
 */
fun <P : ImageProcessor> P.connectTextureView(
    textureView: TextureView,
    outputOptions: Set<ImageProcessor.Output.Option> = Collections.emptySet()
): Closeable {
    val connection = CameraPreviewOutput(textureView, this, outputOptions)
    val noOpCloseable: Closeable = NoopCloseable
    val descriptor = CloseDescriptor("ImageProcessor#connectOutput", "close", false)
    return CleanableStream(connection, descriptor)
}

/**
 * Wraps the fixed fields of view in lambdas that act as Callables, so this path shares the
 * validation in createValidatedInput.
 */
fun createSurfaceTextureInput(
    surfaceTexture: SurfaceTexture,
    width: Int,
    height: Int,
    rotationDegrees: Int,
    facingFront: Boolean,
    horizontalFieldOfView: Float,
    verticalFieldOfView: Float
): ImageProcessor.Input =
    createValidatedInput(
        surfaceTexture,
        width,
        height,
        rotationDegrees,
        facingFront,
        { horizontalFieldOfView },
        { verticalFieldOfView }
    )

/**
 * Checks run in order: width, then height, then rotation, and the first failure throws
 * IllegalArgumentException. For example, width 0 fails with "...but got: 0". Rotation has no upper
 * bound, so 450 passes. The Callables run only after every check passes, and any exception they
 * throw propagates.
 */
fun createValidatedInput(
    surfaceTexture: SurfaceTexture,
    width: Int,
    height: Int,
    rotationDegrees: Int,
    facingFront: Boolean,
    horizontalFieldOfView: Callable<Float>,
    verticalFieldOfView: Callable<Float>
): ImageProcessor.Input {
    require(width > 0) {
        "Expected width to be greater than 0 but got: $width"
    }
    require(height > 0) {
        "Expected height to be greater than 0 but got: $height"
    }
    require(rotationDegrees >= 0) {
        "Expected rotationDegrees to be equal or greater than 0 but got: $rotationDegrees"
    }
    return SurfaceTextureInput(
        surfaceTexture,
        width,
        height,
        rotationDegrees,
        facingFront,
        horizontalFieldOfView.call(),
        verticalFieldOfView.call()
    )
}

/**
 * When called with only a surface, this uses PREVIEW and Int.MIN_VALUE, which match the Output
 * interface's rotationDegrees default.
 */
fun createSurfaceTextureOutput(
    surfaceTexture: SurfaceTexture,
    purpose: ImageProcessor.Output.Purpose = ImageProcessor.Output.Purpose.PREVIEW,
    rotationDegrees: Int = Int.MIN_VALUE
): ImageProcessor.Output =
    SurfaceTextureOutput(
        surfaceTexture,
        purpose,
        rotationDegrees
    )

/**
 * Unlike the SurfaceTexture variant, purpose and rotation have no defaults here, and the shared
 * FRAME_TIMESTAMP_PROVIDER is passed to the output.
 */
fun createSurfaceOutput(
    surface: Surface,
    purpose: ImageProcessor.Output.Purpose,
    rotationDegrees: Int
): ImageProcessor.Output =
    SurfaceOutput(
        surface,
        purpose,
        rotationDegrees,
        DefaultPurposeHolder.FRAME_TIMESTAMP_PROVIDER
    )
