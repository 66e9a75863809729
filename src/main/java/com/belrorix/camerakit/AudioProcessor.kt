package com.belrorix.camerakit

import com.belrorix.camerakit.common.Consumer
import java.io.Closeable

interface AudioProcessor : Processor {

    /**
     * Should be used to provide external audio input for the [AudioProcessor].
     */
    interface Input {

        interface Frame {

            val samplesCount: Int
            val buffer: ByteArray

            fun recycle()
        }

        /**
         * These values describe the format of the frames delivered through subscribeTo.
         */
        val sampleRate: Int
        val channels: Int
        val bufferSize: Int

        /**
         * Each Frame is passed to onFrameAvailable.
         */
        fun subscribeTo(onFrameAvailable: Consumer<Frame>): Closeable
    }

    /**
     * Registers external audio input frames
     */
    fun connectInput(input: Input): Closeable
}
