/*
 * Handles each decoded output buffer. A frame with data is drawn from the decoder's OutputSurface
 * onto the encoder's InputSurface, keeping the source timestamp. An end-of-stream flag is then
 * forwarded so the encoder can finish.
 */
package com.peldador.autorap.video.remapper

import android.media.MediaCodec
import com.peldador.android.logging.Log
import com.peldador.android.video.OutputSurface
import java.util.concurrent.TimeUnit

class SurfaceDecoderCallback(
    val decoder: FileDecoder<OutputSurface>,
    private val outputSurface: OutputSurface,
    private val encoder: SurfaceEncoder
) : FileDecoderCallback<OutputSurface>(decoder) {
    companion object {
        private const val TAG = "SurfaceDecoderCallback"
    }

    override fun frameDecoded(decoder: MediaCodec, bufferIndex: Int, info: MediaCodec.BufferInfo) {
        Log.debug(TAG, "decoder given out buffer $bufferIndex (size=${info.size})")
        // A zero-size buffer holds no picture, as can happen with the end-of-stream buffer, so it
        // is released without rendering.
        val render = info.size != 0
        decoder.releaseOutputBuffer(bufferIndex, render)

        if(render) {
            /*
             * Frame was actually decoded. Draw into the OutputSurface and pipe that output to
             * the InputSurface used to feed the encoder.
             */
            encoder.inputSurface.makeCurrent()

            Log.debug(TAG, "awaiting frame")
            outputSurface.awaitNewImage()
            outputSurface.drawImage()
            // The timestamp is converted to nanoseconds, so a frame at 33,333 µs is stamped
            // 33,333,000 ns.
            encoder.inputSurface.setPresentationTime(TimeUnit.MICROSECONDS.toNanos(info.presentationTimeUs))
            Log.debug(TAG, "swapBuffers")
            encoder.inputSurface.swapBuffers()
            // makeCurrent and releaseCurrent bracket the drawing, so the encoder surface's context
            // is bound on this thread only while a frame is drawn.
            encoder.inputSurface.releaseCurrent()
        }
        // Checked after drawing, so the last frame reaches the encoder before end of input is
        // signalled.
        if(info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
            Log.debug(TAG, "signaling input EOS")
            encoder.signalEndOfInputStream()
        }
    }
}
