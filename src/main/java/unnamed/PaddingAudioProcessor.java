/*
 * PCM processor that drops the first trailingSilence frames of input and holds back the last
 * leadingSilence frames' worth of bytes in pendingBuffer, passing the rest through. The calls must
 * come in order: adjustOutputFormat marks the processor active, then onFlush sizes both counts
 * from the flushed input format. framesProcessed counts the dropped frames and any pending frames
 * discarded at end of stream.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PaddingAudioProcessor extends BaseAudioProcessor {
    public boolean active;
    public byte[] pendingBuffer = ArrayBinarySearch.EMPTY_BYTE_ARRAY;
    public int pendingBytes;
    public int remainingBytes;
    public long framesProcessed;
    public int leadingSilence;
    public int trailingSilence;

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int i = limit - position;
        if (i != 0) {
            // Bytes still to drop come first; e.g. with 8 left and 12 available, 8 are skipped,
            // counted as frames and stepped over by moving the position.
            int min = Math.min(i, this.remainingBytes);
            this.framesProcessed += (long) (min / this.flushedInputFormat.frameSize);
            this.remainingBytes -= min;
            ((Buffer) byteBuffer).position(position + min);
            if (this.remainingBytes <= 0) {
                int i2 = i - min;
                // Bytes that can be emitted now: whatever exceeds the hold-back size once pending
                // and new bytes are combined. E.g. a buffer length of 8 with 8 pending and 12 new
                // gives 12.
                int i3 = (this.pendingBytes + i2) - this.pendingBuffer.length;
                ByteBuffer ensureBuffer = ensureBuffer(i3);
                // The oldest pending bytes go out first, capped at what is pending; in the example
                // all 8 pending bytes are emitted.
                int fromPending = ArrayBinarySearch.constrainValue(i3, 0, this.pendingBytes);
                ensureBuffer.put(this.pendingBuffer, 0, fromPending);
                // The rest of the emit count comes from the new input, clamped to the range 0 to
                // the new bytes available; in the example that is 4, and the limit is narrowed so
                // the put copies exactly that many.
                int max = Math.max(0, Math.min(i3 - fromPending, i2));
                ((Buffer) byteBuffer).limit(byteBuffer.position() + max);
                ensureBuffer.put(byteBuffer);
                ((Buffer) byteBuffer).limit(limit);
                // Input left over after emitting, 8 in the example, is appended to pending after
                // the unsent pending bytes are shifted to the front, keeping exactly the tail
                // bytes held back.
                int i4 = i2 - max;
                int i5 = this.pendingBytes - fromPending;
                this.pendingBytes = i5;
                byte[] bArr = this.pendingBuffer;
                System.arraycopy(bArr, fromPending, bArr, 0, i5);
                byteBuffer.get(this.pendingBuffer, this.pendingBytes, i4);
                this.pendingBytes += i4;
                ((Buffer) ensureBuffer).flip();
            }
        }
    }

    @Override
    public boolean isEnded() {
        return super.isEnded() && this.pendingBytes == 0;
    }

    @Override
    public ByteBuffer getOutput() {
        // Held-back bytes are released as output only after the base reports the end of the
        // stream.
        if (super.isEnded()) {
            int i = this.pendingBytes;
            if (i > 0) {
                ((Buffer) ensureBuffer(i).put(this.pendingBuffer, 0, this.pendingBytes)).flip();
                this.pendingBytes = 0;
            }
        }
        return super.getOutput();
    }

    @Override
    public PcmStreamFormat adjustOutputFormat(PcmStreamFormat format) throws UnsupportedFormatException {
        // Only encoding code 2 is accepted. When both silence counts are zero, UNKNOWN is
        // returned; otherwise the input format is returned unchanged. Any other encoding throws.
        if (format.encoding == 2) {
            this.active = true;
            return (this.trailingSilence == 0 && this.leadingSilence == 0) ? PcmStreamFormat.UNKNOWN : format;
        }
        throw new UnsupportedFormatException(format);
    }

    @Override
    public void onQueueEndOfStream() {
        if (this.active) {
            // When active, held-back bytes are counted as processed frames and then discarded
            // rather than output.
            int i = this.pendingBytes;
            if (i > 0) {
                this.framesProcessed += (long) (i / this.flushedInputFormat.frameSize);
            }
            this.pendingBytes = 0;
        }
    }

    @Override
    public void onFlush() {
        if (this.active) {
            this.active = false;
            int i = this.leadingSilence;
            PcmStreamFormat format = this.flushedInputFormat;
            // Buffers are rebuilt only after a new configuration: the hold-back array gets
            // leadingSilence frames' worth of bytes and the drop count gets trailingSilence
            // frames' worth, both in bytes of the flushed format.
            this.pendingBuffer = new byte[(i * format.frameSize)];
            this.remainingBytes = format.frameSize * this.trailingSilence;
        }
        // Pending bytes are cleared on every flush, active or not.
        this.pendingBytes = 0;
    }

    @Override
    public void onReset() {
        this.pendingBuffer = ArrayBinarySearch.EMPTY_BYTE_ARRAY;
    }
}
