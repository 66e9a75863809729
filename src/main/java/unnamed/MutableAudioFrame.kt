/*
 * Provides a reusable audio frame whose buffer and sample count are set directly through public
 * fields, and recycle passes the frame to AudioProcessors.a().release.
 */
package unnamed

import com.belrorix.camerakit.AudioProcessor
import com.belrorix.camerakit.AudioProcessors

class MutableAudioFrame : AudioProcessor.Input.Frame {
    @JvmField
    var samplesCount: Int = 0

    @JvmField
    var buffer: ByteArray = EmptyArrays.BYTES

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MutableAudioFrame

        if (!buffer.contentEquals(other.buffer)) return false
        if (samplesCount != other.samplesCount) return false

        return true
    }

    override fun getBuffer(): ByteArray {
        return buffer
    }

    override fun getSamplesCount(): Int {
        return samplesCount
    }

    /**
     * Hash and equality use the buffer contents and the sample count, so changing either field
     * changes the hash; a frame held in a hash-based set or map must not be mutated.
     */
    override fun hashCode(): Int {
        var result = buffer.contentHashCode()
        result = 31 * result + samplesCount
        return result
    }

    override fun recycle() {
        AudioProcessors.a().release(this)
    }
}
