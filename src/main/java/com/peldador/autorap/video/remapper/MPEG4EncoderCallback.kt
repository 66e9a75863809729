package com.peldador.autorap.video.remapper

import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer
import kotlinx.coroutines.channels.SendChannel

/**
 * Writes an encoder's output into an MPEG-4 muxer: the track is added when the encoder reports its
 * format, and [done] gets an element at the end of the stream (or the error that stopped it).
 * Subclasses fill the encoder's input buffers.
 */
abstract class MPEG4EncoderCallback(
    private val muxer: MediaMuxer,
    private val done: SendChannel<Any>
) : MediaCodec.Callback() {

    private var trackIndex = -1

    /** Fills the input buffer at [bufferIndex] and queues it. */
    abstract fun fillBuffer(encoder: MediaCodec, bufferIndex: Int)

    override fun onInputBufferAvailable(codec: MediaCodec, index: Int) = fillBuffer(codec, index)

    override fun onOutputFormatChanged(codec: MediaCodec, format: MediaFormat) {
        trackIndex = muxer.addTrack(format)
        muxer.start()
    }

    override fun onOutputBufferAvailable(codec: MediaCodec, index: Int, info: MediaCodec.BufferInfo) {
        // Codec config data already went to the muxer with the format.
        if (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0 && info.size > 0 && trackIndex >= 0) {
            val buffer = codec.getOutputBuffer(index)!!
            buffer.position(info.offset)
            buffer.limit(info.offset + info.size)
            muxer.writeSampleData(trackIndex, buffer, info)
        }
        codec.releaseOutputBuffer(index, false)
        if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
            if (trackIndex >= 0) {
                muxer.stop()
            }
            done.trySend(Unit)
        }
    }

    override fun onError(codec: MediaCodec, e: MediaCodec.CodecException) {
        done.trySend(e)
    }
}
