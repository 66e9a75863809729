/*
 * Wraps image input as one of two sealed cases, a Bitmap or an NV21 ByteBuffer with its width and
 * height, and the companion functions just call the matching constructors.
 */
package com.belrorix.ms.vision

import android.graphics.Bitmap
import java.nio.ByteBuffer

/**
 * Container for an image data source.
 */
public sealed class Frame {

    data class BitmapFrame(val bitmap: Bitmap) : Frame()

    data class NV21Frame(val buffer: ByteBuffer, val width: Int, val height: Int) : Frame()

    public companion object {
        public fun createBitmapFrame(bitmap: Bitmap): BitmapFrame {
            return BitmapFrame(bitmap)
        }

        public fun createNV21Frame(buffer: ByteBuffer, width: Int, height: Int): NV21Frame {
            return NV21Frame(buffer, width, height)
        }
    }
}
