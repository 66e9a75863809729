/*
 * Finds frames in a stream by a 16-bit sync word and a header check, and reads the sample number
 * that each header carries into scratch. open finds one frame at the current position and one at
 * least max(6, minFrameSize) bytes later. It then compares their sample numbers with the target
 * and returns a position, a window or a range.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import unnamed.*;

public final class SyncWordSeeker implements ResourceLoader2 {
    public final StreamMetadata stream;
    public final int syncWord;
    /**
     * findSyncPosition overwrites this shared scratch holder, so only the latest header check's
     * sample number is kept.
     */
    public final SampleNumberHolder scratch = new SampleNumberHolder();

    public SyncWordSeeker(StreamMetadata streamMetadata, int syncWord) {
        this.stream = streamMetadata;
        this.syncWord = syncWord;
    }

    @Override
    public void release() {
        EmptyHandler.consumeEvent(this);
    }

    public final long findSyncPosition(ResourceRequest resourceRequest) throws IOException, InterruptedException {
        boolean found;
        // Scanning stops 6 bytes before the end. For a length of 100, the last offset tried is 93.
        while (resourceRequest.getPeekPosition() < resourceRequest.length - 6) {
            StreamMetadata metadata = this.stream;
            int expectedSyncWord = this.syncWord;
            long peekPosition = resourceRequest.getPeekPosition();
            byte[] header = new byte[2];
            resourceRequest.peekFully(header, 0, 2, false);
            // The two peeked bytes are read big-endian: bytes 0xAB and 0xCD give 0xABCD, which is
            // compared with syncWord.
            if (((header[1] & 255) | ((header[0] & 255) << 8)) != expectedSyncWord) {
                resourceRequest.peekBufferPosition = 0;
                resourceRequest.advancePeekPosition((int) (peekPosition - resourceRequest.position), false);
                found = false;
            } else {
                found = false;
                ParsableBuffer parsableBuffer = new ParsableBuffer(16);
                System.arraycopy(header, 0, parsableBuffer.data, 0, 2);
                // Peeks up to 14 more bytes after the sync word, so the buffer holds at most 16
                // header bytes. The limit is the number of bytes actually read.
                parsableBuffer.setLimit(PeekUtils.peekToLength(resourceRequest, parsableBuffer.data, 2, 14));
                resourceRequest.peekBufferPosition = 0;
                // The peek position is rewound to the candidate, so on a match the peek position
                // stays at the start of that frame.
                resourceRequest.advancePeekPosition((int) (peekPosition - resourceRequest.position), false);
                if (FrameHeaderReader.checkAndReadFrameHeader(parsableBuffer, metadata, expectedSyncWord, this.scratch)) {
                    found = true;
                }
            }
            if (found) {
                break;
            }
            resourceRequest.advancePeekPosition(1, false);
        }
        // A match left the peek position inside the bound. Otherwise the end was reached, the peek
        // position moves to the end of the stream and the total sample count is returned.
        if (resourceRequest.getPeekPosition() < resourceRequest.length - 6) {
            return this.scratch.sampleNumber;
        }
        resourceRequest.advancePeekPosition((int) (resourceRequest.length - resourceRequest.getPeekPosition()), false);
        return this.stream.totalSamples;
    }

    @Override
    public final Timestamp2 open(ResourceRequest resourceRequest, long target) throws IOException, InterruptedException {
        long startPosition = resourceRequest.position;
        long firstSyncPosition = findSyncPosition(resourceRequest);
        long firstPeekPosition = resourceRequest.getPeekPosition();
        // Skips at least 6 bytes, or the minimum frame size if larger, so the second search cannot
        // find the same frame again.
        resourceRequest.advancePeekPosition(Math.max(6, this.stream.minFrameSize), false);
        long secondSyncPosition = findSyncPosition(resourceRequest);
        long secondPeekPosition = resourceRequest.getPeekPosition();
        // The target lies between the two frames' sample numbers, so the first frame's byte
        // position is returned.
        if (firstSyncPosition <= target && secondSyncPosition > target) {
            return Timestamp2.ofPosition(firstPeekPosition);
        }
        if (secondSyncPosition <= target) {
            return Timestamp2.ofWindow(secondSyncPosition, secondPeekPosition);
        }
        // The target comes before the first frame, so the first sample number is returned with the
        // position where the search started.
        return Timestamp2.ofRange(firstSyncPosition, startPosition);
    }

    /**
     * Same as the other constructor, with the arguments in the opposite order.
     */
    public SyncWordSeeker(int syncWord, StreamMetadata streamMetadata) {
        this(streamMetadata, syncWord);
    }
}
