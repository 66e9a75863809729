package com.peldador.autorap.video.remapper

import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer
import java.util.concurrent.TimeUnit

/**
 * Writes the compressed samples it is given, unchanged, into an MPEG-4 file with one track of
 * [format], stamped with the time the remapper asks for.
 */
class RemuxRenderer(outputFile: String, format: MediaFormat) : Renderer {

    private val muxer = MediaMuxer(outputFile, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
    private val trackIndex = muxer.addTrack(format)
    private val bufferInfo = MediaCodec.BufferInfo()

    init {
        muxer.start()
    }

    /**
     * The frame's data holds one sample between its position and limit. Samples are placed in any
     * order the remapper chooses, so each is written as a sync sample.
     */
    override fun renderFrame(frame: Frame, timeNano: Long): Int {
        val data = frame.data ?: return -1
        if (frame.eos || !data.hasRemaining()) return 0
        bufferInfo.set(data.position(), data.remaining(), TimeUnit.NANOSECONDS.toMicros(timeNano),
                MediaCodec.BUFFER_FLAG_KEY_FRAME)
        muxer.writeSampleData(trackIndex, data, bufferInfo)
        return 0
    }

    override suspend fun stop() {
        muxer.stop()
        muxer.release()
    }
}
