package com.peldador.autorap.video.remapper

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.view.Surface

/**
 * The class that supports decoding from a MediaExtractor. Uses a Callback
 * that extracts a frame from the MediaExtractor and feeds it to a MediaCodec decoder for decompression.
 */
abstract class FileDecoder<T>(
    internal val mediaExtractor: MediaExtractor,
    private val format: MediaFormat,
    threadName: String = "DecoderThread"
) : AsyncCodec(threadName) {
    protected abstract val decoderCallback: FileDecoderCallback<T>
    protected abstract val surface: Surface?

    val decoder: MediaCodec by lazy {
        createCodec(false, format.getString(MediaFormat.KEY_MIME)
                ?: throw IllegalArgumentException("MIME type not specified by format"), decoderCallback)
    }

    fun start(skipConfigure: Boolean = false) {
        if (!skipConfigure) {
            // skipConfigure is true after flush, when the codec is still configured and only needs
            // start to resume.
            decoder.configure(format, surface, null, 0)
        }
        decoder.start()
    }

    open fun stop() {
        mediaExtractor.release()
        decoder.stop()
        decoder.release()
    }

    fun flush() {
        decoder.flush()
    }
}
