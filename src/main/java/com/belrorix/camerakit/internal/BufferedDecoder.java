/*
 * Pools ten input buffers and two output buffers for a decoder. A caller takes an input buffer
 * with dequeueInputBuffer, hands it back through releaseOutputBuffer to queue it, and pulls
 * results with pollOutputBuffer once onTimestamp has moved positionUs up to their sample time.
 * Subclasses supply decodeInputBuffer, isReady and decode. currentInputBuffer holds the buffer
 * that was handed out and not yet given back, and flush returns every queued or outstanding input
 * buffer to the free pool.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayDeque;
import java.util.PriorityQueue;
import unnamed.*;

public abstract class BufferedDecoder implements TimestampListener {
    public final ArrayDeque freeInputBuffers;
    public final ArrayDeque freeOutputBuffers;
    public final PriorityQueue queuedInputBuffers;
    public QueuedInputBuffer currentInputBuffer;
    public long positionUs;
    public long lastInputTimeUs;

    public BufferedDecoder() {
        this.freeInputBuffers = new ArrayDeque();

        int i;
        for(i = 0; i < 10; ++i) {
            this.freeInputBuffers.add(new QueuedInputBuffer(0));
        }

        this.freeOutputBuffers = new ArrayDeque();

        for(i = 0; i < 2; ++i) {
            this.freeOutputBuffers.add(new PooledObject(this, 0));
        }

        this.queuedInputBuffers = new PriorityQueue();
    }

    public abstract boolean isReady();

    public abstract DecodedSubtitle decode();

    public abstract void decodeInputBuffer(QueuedInputBuffer ent2);

    @Override
    public final void onTimestamp(long timeUs) {
        this.positionUs = timeUs;
    }

    @Override
    public final Object dequeueInputBuffer() {
        Assertions.b(this.currentInputBuffer == null);
        if (this.freeInputBuffers.isEmpty()) {
            return null;
        } else {
            QueuedInputBuffer inputBuffer = (QueuedInputBuffer)this.freeInputBuffers.pollFirst();
            return this.currentInputBuffer = inputBuffer;
        }
    }

    @Override
    public final void releaseOutputBuffer(DecoderSampleBuffer inputBuffer) {
        Assertions.a(inputBuffer == this.currentInputBuffer);
        if (inputBuffer.isDecodeOnly()) {
            this.currentInputBuffer.clear();
            this.freeInputBuffers.add(this.currentInputBuffer);
        } else {
            // Queued buffers get a rising sequence number from lastInputTimeUs before entering the
            // priority queue; decode-only buffers go straight back to the pool.
            this.currentInputBuffer.sequenceNumber = this.lastInputTimeUs++;
            this.queuedInputBuffers.add(this.currentInputBuffer);
        }

        this.currentInputBuffer = null;
    }

    @Override
    public final Object pollOutputBuffer() {
        // With both output buffers out, nothing is drained and null is returned, so queued input
        // waits until recycleOutputBuffer frees one.
        if (!this.freeOutputBuffers.isEmpty()) {
            // Drains each queued buffer whose sampleTimeUs is at or before positionUs. With
            // positionUs 5000 and heads at 3000 and 7000, the 3000 buffer is handled and the 7000
            // one waits for a later onTimestamp.
            while(!this.queuedInputBuffers.isEmpty() && ((QueuedInputBuffer)this.queuedInputBuffers.peek()).sampleTimeUs <= this.positionUs) {
                QueuedInputBuffer inputBuffer = (QueuedInputBuffer)this.queuedInputBuffers.poll();
                if (inputBuffer.isEndOfStream()) {
                    OffsetIndex outputBuffer = (OffsetIndex)this.freeOutputBuffers.pollFirst();
                    // End of stream yields an output buffer carrying only flag 4, without calling
                    // the decode methods.
                    outputBuffer.addFlag(4);
                    inputBuffer.clear();
                    this.freeInputBuffers.add(inputBuffer);
                    return outputBuffer;
                }

                this.decodeInputBuffer(inputBuffer);
                if (this.isReady()) {
                    DecodedSubtitle decoderOutputBuffer = this.decode();
                    // A decode-only buffer is still fed to the decoder but produces no output; it
                    // falls through, is recycled, and the loop moves on.
                    if (!inputBuffer.isDecodeOnly()) {
                        OffsetIndex outputBuffericarr = (OffsetIndex)this.freeOutputBuffers.pollFirst();
                        long offsetUs = inputBuffer.sampleTimeUs;
                        outputBuffericarr.timeUs = offsetUs;
                        outputBuffericarr.delegate = decoderOutputBuffer;
                        outputBuffericarr.offsetUs = offsetUs;
                        inputBuffer.clear();
                        this.freeInputBuffers.add(inputBuffer);
                        return outputBuffericarr;
                    }
                }

                inputBuffer.clear();
                this.freeInputBuffers.add(inputBuffer);
            }
        }

        return null;
    }

    public final void recycleOutputBuffer(OffsetIndex outputBuffer) {
        outputBuffer.clear();
        this.freeOutputBuffers.add(outputBuffer);
    }

    @Override
    public void flush() {
        // flush leaves freeOutputBuffers alone; output buffers come back only through
        // recycleOutputBuffer.
        this.lastInputTimeUs = 0L;
        this.positionUs = 0L;

        while(!this.queuedInputBuffers.isEmpty()) {
            QueuedInputBuffer inputBuffer = (QueuedInputBuffer)this.queuedInputBuffers.poll();
            inputBuffer.clear();
            this.freeInputBuffers.add(inputBuffer);
        }

        if (this.currentInputBuffer != null) {
            this.currentInputBuffer.clear();
            this.freeInputBuffers.add(this.currentInputBuffer);
            this.currentInputBuffer = null;
        }

    }

    @Override
    public void release() {
    }
}
