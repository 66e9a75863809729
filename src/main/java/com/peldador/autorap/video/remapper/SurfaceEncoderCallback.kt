/*
 * Encoder callback for surface input: frames arrive through the input surface, so no input buffers
 * are filled.
 */
package com.peldador.autorap.video.remapper

import android.media.MediaCodec
import android.media.MediaMuxer
import kotlinx.coroutines.channels.SendChannel

class SurfaceEncoderCallback(muxer: MediaMuxer, done: SendChannel<Any>) :
    MPEG4EncoderCallback(muxer, done) {
    override fun fillBuffer(encoder: MediaCodec, bufferIndex: Int) {
        // do nothing
    }
}
