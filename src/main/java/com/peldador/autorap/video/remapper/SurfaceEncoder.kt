/*
 * Sets up an MPEG4Encoder that takes its input from a Surface rather than from byte buffers. The
 * factory lambda wraps the codec's input surface in an InputSurface and makes it current, and
 * frames are then drawn through inputSurface.
 */
package com.peldador.autorap.video.remapper

import android.media.MediaCodecInfo
import android.media.MediaMuxer
import com.peldador.android.video.InputSurface
import kotlinx.coroutines.channels.SendChannel

open class SurfaceEncoder(
    mime: String,
    width: Int,
    height: Int,
    bitRate: Int,
    fps: Int,
    iFrameInterval: Int,
    outputFile: String
) : MPEG4Encoder<InputSurface>(
    MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface,
    mime,
    width,
    height,
    bitRate,
    fps,
    iFrameInterval,
    outputFile,
    { codec -> InputSurface(codec.createInputSurface()).apply { makeCurrent() } },
    "SurfaceEncoderThread"
) {
    // Throws NullPointerException during construction if the base class holds no extra.
    val inputSurface = encoderExtra!!

    override suspend fun release() {
        super.release()
        // Released after the base class has released its own resources.
        inputSurface.release()
    }

    override fun createEncoderCallback(muxer: MediaMuxer, done: SendChannel<Any>): SurfaceEncoderCallback {
        return SurfaceEncoderCallback(muxer, done)
    }
}
