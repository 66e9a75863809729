/*
 * Decodes a video track from a MediaExtractor into an OutputSurface and, through
 * SurfaceDecoderCallback, passes each rendered frame on to the given SurfaceEncoder's input
 * surface.
 */
package com.peldador.autorap.video.remapper

import android.media.MediaExtractor
import android.media.MediaFormat
import android.view.Surface
import com.peldador.android.video.OutputSurface

class SurfaceDecoder(
    encoder: SurfaceEncoder,
    mediaExtractor: MediaExtractor,
    format: MediaFormat
) : FileDecoder<OutputSurface>(
    mediaExtractor,
    format,
    "SurfaceDecoderThread"
) {
    private val outputSurface = OutputSurface()

    override val decoderCallback: FileDecoderCallback<OutputSurface> =
      SurfaceDecoderCallback(
          this,
          outputSurface,
          encoder
      )
    /**
     * Supplies the base class with a Surface owned by outputSurface, so it stays usable only until
     * stop() releases it.
     */
    override val surface: Surface? = outputSurface.getSurface()

    override fun stop() {
        super.stop()

        // Released after super.stop(), so the base class stops first and the surface is freed
        // last.
        outputSurface.release()
    }
}
