/*
 * Declares the image processor contract: inputs supply frames from a GL texture, outputs receive
 * frames, and options and capabilities tune each link. A processor links them through connectInput
 * and connectOutput, and each returns a Closeable that ends the link. The overloads that take
 * options ignore them by default and call the plain overload. Inputs signal new frames through
 * subscribeTo and are read with readFrame, while outputs are filled through writeFrame. Frames
 * from either side are handed back with recycle. observeRequiredCapabilities reports the sets of
 * input capabilities, such as surface tracking, that the processor requests.
 */
package com.belrorix.camerakit

import android.graphics.Color
import android.graphics.SurfaceTexture
import android.view.Surface
import com.belrorix.camerakit.common.Consumer
import java.io.Closeable

interface ImageProcessor : Processor {

    /**
     * The private constructor leaves only the classes nested here able to extend Failure, so
     * Graphics is the only failure kind.
     */
    abstract class Failure private constructor(message: String?, cause: Throwable?) :
        RuntimeException(message, cause) {

        class Graphics(message: String? = null, cause: Throwable? = null) : Failure(message, cause)
    }

    interface Input {

        interface Frame {
            val transformationMatrix: FloatArray
            val horizontalFieldOfView: Float
            val verticalFieldOfView: Float
            val timestamp: Long

            fun recycle()
        }

        enum class Capability {
            SURFACE_TRACKING
        }

        companion object

        val width: Int
        val height: Int
        val facingFront: Boolean
        val rotationDegrees: Int

        fun attachToGlContext(textureId: Int)
        fun detachFromGlContext()
        fun subscribeTo(onFrameAvailable: Consumer<Input>): Closeable
        fun readFrame(): Frame

        sealed class Option {
            sealed class Crop : Option() {
                class Center(val widthRatio: Int, val heightRatio: Int) : Crop() {

                    /**
                     * Equality compares the two ratio values as given rather than the reduced
                     * ratio, so Center(16, 9) and Center(32, 18) are not equal.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (javaClass != other?.javaClass) return false
                        other as Center
                        if (widthRatio != other.widthRatio) return false
                        return heightRatio == other.heightRatio
                    }

                    /**
                     * For Center(16, 9) this yields 16 * 31 + 9 = 505.
                     */
                    override fun hashCode(): Int = widthRatio * 31 + heightRatio

                    override fun toString(): String =
                        "Input.Option.Crop.Center(aspectRatio=$widthRatio/$heightRatio)"
                }
            }

            object MirrorFramesVertically : Option()
            object MirrorFramesHorizontally : Option()
        }

        abstract class BackedBySurfaceTexture(val surfaceTexture: SurfaceTexture) : Input

        interface Pausable : Input, Closeable {
            fun pause()
            fun resume()
        }
    }

    interface Output {

        @Suppress("unused")
        enum class Purpose { PREVIEW, RECORDING, SNAPSHOT }
        sealed class Option {
            /**
             * Equality and hashCode depend only on the color int, so two default instances are
             * equal (both Color.BLACK).
             */
            class ClearOnDisconnect(val color: Int = Color.BLACK) : Option() {

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (javaClass != other?.javaClass) return false
                    other as ClearOnDisconnect
                    return color == other.color
                }

                override fun hashCode(): Int = color

                override fun toString(): String = "ClearOnDisconnect(color=$color)"
            }
            object IgnoreDeviceRotation : Option()
        }

        interface Frame {
            val timestamp: Long

            fun recycle()
        }

        companion object

        fun writeFrame(): Frame
        val purpose: Purpose
        /**
         * Int.MIN_VALUE is the default, and createSurfaceTextureOutput uses the same value for its
         * rotation default.
         */
        val rotationDegrees: Int get() = Int.MIN_VALUE

        abstract class BackedBySurfaceTexture(
            val surfaceTexture: SurfaceTexture,
            override val purpose: Purpose
        ) : Output

        abstract class BackedBySurface(
            val surface: Surface,
            override val purpose: Purpose
        ) : Output
    }

    fun connectInput(input: Input): Closeable
    /**
     * Unless an implementation overrides this, the options set is dropped and the call behaves
     * exactly like connectInput(input).
     */
    fun connectInput(input: Input, options: Set<Input.Option>): Closeable = connectInput(input)

    fun connectOutput(output: Output): Closeable
    fun connectOutput(output: Output, options: Set<Output.Option>): Closeable = connectOutput(output)

    fun observeRequiredCapabilities(onCapabilitiesRequested: Consumer<Set<Input.Capability>>): Closeable
}
