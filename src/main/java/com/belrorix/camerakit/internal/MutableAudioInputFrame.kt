/*
 * A reusable audio frame whose buffer and sample count are set by whoever fills it. Recycling
 * hands it back to a shared pool, and equality compares buffer contents and count.
 */
package com.belrorix.camerakit.internal

import com.belrorix.camerakit.AudioProcessor

internal class MutableAudioInputFrame : AudioProcessor.Input.Frame {
    override var buffer: ByteArray = EmptyBytes.EMPTY
    override var samplesCount: Int = 0

    override fun recycle() {
        FramePool.instance.release(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as MutableAudioInputFrame

        if (!buffer.contentEquals(other.buffer)) return false
        if (samplesCount != other.samplesCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = buffer.contentHashCode()
        // For example, a buffer hash of 5 and 2 samples gives 31 × 5 + 2 = 157.
        result = 31 * result + samplesCount
        return result
    }
}
