/*
 * Holds one decoded frame's time span, end-of-stream flag, and the codec buffer index, decoder,
 * surface and data needed to release or read it.
 */
package com.peldador.autorap.video.remapper

import android.media.MediaCodec
import com.peldador.android.video.OutputSurface
import java.nio.ByteBuffer

data class Frame (var startTimeNano: Long = 0,
                  var endTimeNano: Long = 0,
                  var eos: Boolean = false,
                  val bufferIndex: Int = -1,
                  val decoder: MediaCodec? = null,
                  val outputSurface: OutputSurface? = null,
                  var data: ByteBuffer? = null) {

    companion object {
        val NO_FRAME = Frame()
        /**
         * Unlike NO_FRAME, this sentinel has a non-null empty buffer.
         */
        val EOS_FRAME = Frame().apply {
            eos = true
            data = ByteBuffer.allocate(0)
        }
    }
}
