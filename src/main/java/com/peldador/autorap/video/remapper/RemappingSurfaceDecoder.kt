package com.peldador.autorap.video.remapper

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.view.Surface
import com.peldador.android.logging.Log
import com.peldador.android.video.OutputSurface
import com.peldador.android.video.VideoUtils
import java.util.concurrent.TimeUnit

/**
 * Decodes a track onto an [OutputSurface] and hands each decoded frame to [frameHolder], where the
 * remapper renders, skips or discards it. The decoder's thread waits in the holder until the
 * previous frame was handled.
 */
class RemappingSurfaceDecoder(
    mediaExtractor: MediaExtractor,
    format: MediaFormat,
    private val frameHolder: FrameHolder,
    sourceType: SourceType
) : FileDecoder<OutputSurface>(mediaExtractor, format, "RemappingSurfaceDecoderThread") {

    private val outputSurface = OutputSurface()

    /** Nominal length of one frame: the track's frame rate, or the app's video frame rate. */
    private val frameDurationNano = TimeUnit.SECONDS.toNanos(1L) /
            (if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) format.getInteger(MediaFormat.KEY_FRAME_RATE)
            else VideoUtils.getFrameRate())

    override val decoderCallback: FileDecoderCallback<OutputSurface> = object : FileDecoderCallback<OutputSurface>(this@RemappingSurfaceDecoder) {
        private val tag = "RemappingSurfaceDecoder - $sourceType"

        override fun frameDecoded(decoder: MediaCodec, bufferIndex: Int, info: MediaCodec.BufferInfo) {
            val startTimeNano = TimeUnit.MICROSECONDS.toNanos(info.presentationTimeUs)
            val eos = info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
            Log.debug(tag, "decoded buffer $bufferIndex pts=${info.presentationTimeUs} eos=$eos")
            // The holder releases the buffer when the frame is rendered or skipped.
            frameHolder.frame = Frame(
                startTimeNano = startTimeNano,
                endTimeNano = startTimeNano + frameDurationNano,
                eos = eos,
                bufferIndex = bufferIndex,
                decoder = decoder,
                outputSurface = outputSurface
            )
        }
    }

    override val surface: Surface? = outputSurface.getSurface()

    override fun stop() {
        super.stop()
        outputSurface.release()
    }
}
