package com.peldador.autorap.video.remapper

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import com.peldador.android.logging.Log

/**
 * default Callback for MediaCodec decoding from a MediaExtractor.
 * Extracts a frame from the media extractor and feeds it to the decoder.
 * role of codec is hidden when onXXXBufferAvailable is called so only
 * decoder can be used.
 * Child class provides method to handle a ready decoded frame
 */
abstract class FileDecoderCallback<T>(decoder: FileDecoder<T>) : MediaCodec.Callback() {

    companion object {
        private const val TAG = "AbstractDecoderCallback"
    }

    private val mediaExtractor: MediaExtractor

    init {
        mediaExtractor = decoder.mediaExtractor
    }

    /* callbacks for MediaCodec decoder */
    override fun onInputBufferAvailable(codec: MediaCodec, index: Int) = extractFrame(codec, index)

    /**
     * Runs on the codec's handler thread, once for each input buffer the decoder hands over.
     */
    private fun extractFrame(decoder: MediaCodec, bufferIndex: Int) {
        Log.debug(TAG, "decoder given in buffer $bufferIndex")
        try {
            // Non-null because the index comes from the codec's own callback.
            val inputBuffer = decoder.getInputBuffer(bufferIndex)!!
            val sampleSize = mediaExtractor.readSampleData(inputBuffer, 0)
            val presentationTimeUs = mediaExtractor.sampleTime

            when {
                // A negative size means the extractor has no more samples. An empty buffer with
                // the end-of-stream flag lets the decoder drain and mark its last output.
                sampleSize < 0 -> {
                    decoder.queueInputBuffer(bufferIndex, 0, 0, presentationTimeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                    Log.debug(TAG, "sent input EOS")
                }
                else -> {
                    // Sample flags such as sync frames are passed through. The extractor advances
                    // only after queuing, so the next callback reads the next sample.
                    decoder.queueInputBuffer(bufferIndex, 0, sampleSize, presentationTimeUs, mediaExtractor.sampleFlags)
                    Log.debug(TAG, "submitted frame to dec, pts=$presentationTimeUs size=$sampleSize")
                    mediaExtractor.advance()
                }
            }
        } catch (e: IllegalStateException) {
            Log.debug(TAG, "In buffer $bufferIndex not owned by the remapper anymore, ignoring")
        }
    }

    override fun onError(codec: MediaCodec, e: MediaCodec.CodecException) {
        Log.errorWithThrowable(TAG, "Something went wrong", e)
        // reset leaves the codec uninitialized, so it must be configured again before it can
        // start.
        codec.reset()
    }

    /**
     * Implementations must release every output buffer they receive, or the decoder runs out of
     * buffers and stalls.
     */
    protected abstract fun frameDecoded(decoder: MediaCodec, bufferIndex: Int, info: MediaCodec.BufferInfo)

    override fun onOutputFormatChanged(codec: MediaCodec, format: MediaFormat) {
        Log.debug(TAG, "Format changed to = $format")
    }

    override fun onOutputBufferAvailable(codec: MediaCodec, index: Int, info: MediaCodec.BufferInfo) =
            frameDecoded(codec, index, info)
}
