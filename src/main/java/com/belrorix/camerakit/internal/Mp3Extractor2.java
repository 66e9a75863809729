/*
 * Streams raw audio data from an input into a single track. The input is read in chunks of up to
 * 2048 bytes and handed to FrameReader. init must run first: it stores the output and creates the
 * tracks. read reports a seek map once, then feeds chunks until end of input. seek resets the
 * reader and sets the timestamp for the next chunk. sniff decides whether the input starts, after
 * skipping any tags, with a run of consecutive frame headers.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import unnamed.*;

public final class Mp3Extractor2 implements MediaExtractor {
    public CarouselEventListener output;
    public boolean readerStarted;
    public boolean seekMapSent;
    public long timestampOffset;
    public final FrameReader frameReader = new FrameReader();
    /**
     * Reused for every read, so each chunk replaces the previous one, at most 2048 bytes.
     */
    public final ParsableBuffer frameBuffer = new ParsableBuffer(2048);
    /**
     * -1 until the first sniff records where the frames start after any skipped tags. Later sniffs
     * do not change it.
     */
    public long firstFramePosition = -1L;
    public final ParsableBuffer headerBuffer = new ParsableBuffer(10);
    /**
     * Shares headerBuffer's array, so bits can be read straight from bytes peeked into
     * headerBuffer.
     */
    public final BitReader headerBits = new BitReader(this.headerBuffer.data);

    public static MediaExtractor[] newExtractors() {
        return new MediaExtractor[]{new Mp3Extractor2()};
    }

    @Override
    public final void init(CarouselEventListener carouselEventListener) {
        this.output = carouselEventListener;
        this.frameReader.createTracks(carouselEventListener, new IdGenerator(Integer.MIN_VALUE, 0, 1));
        ((TrackOutputSink) carouselEventListener).finishTracks();
    }

    @Override
    public final int read(ResourceRequest input, MutableLong positionHolder) throws IOException, InterruptedException {
        boolean endOfInput;
        // Reads up to 2048 bytes. -1 marks end of input.
        int bytesRead = input.read(this.frameBuffer.data, 0, 2048);
        if (bytesRead == -1) {
            endOfInput = true;
        } else {
            endOfInput = false;
        }
        // The seek map is sent before the end-of-input check, so the output gets one even if the
        // first read finds no data.
        if (!this.seekMapSent) {
            CarouselEventListener output = this.output;
            output.getClass();
            ((TrackOutputSink) output).setSeekMap(new SingleSeekPointMap(-9223372036854775807L, 0L));
            this.seekMapSent = true;
        }
        if (endOfInput) {
            return -1;
        }
        // Position and limit frame only the bytesRead bytes just read, so old data left after them
        // is ignored.
        this.frameBuffer.setPosition(0);
        this.frameBuffer.setLimit(bytesRead);
        // On the first chunk after init or seek, the reader's sample time starts at
        // timestampOffset, which is 0 unless a seek set it.
        if (!this.readerStarted) {
            this.frameReader.sampleTime = this.timestampOffset;
            this.readerStarted = true;
        }
        this.frameReader.consume(this.frameBuffer);
        // 0 tells the caller to keep reading; -1 above ends the stream.
        return 0;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Clearing readerStarted makes the next read restart sample time from timeUs.
        this.readerStarted = false;
        this.frameReader.syncFound = false;
        this.frameReader.reset();
        this.timestampOffset = timeUs;
    }

    @Override
    public final boolean sniff(ResourceRequest input) throws IOException, InterruptedException {
        // skip leading "ID3" tags
        int startPosition = 0;
        while (true) {
            input.peekFully(this.headerBuffer.data, 0, 10, false);
            this.headerBuffer.setPosition(0);
            if (this.headerBuffer.readUnsignedInt24() != 4801587) {
                break;
            }
            // Past the 3 matched bytes, skips 3 more, so the size field is read from the bytes
            // that follow them.
            this.headerBuffer.skipBytes(3);
            int tagLength = this.headerBuffer.readSynchSafeInt();
            // The tag's total length is its size plus the 10 header bytes already peeked. Example:
            // a size of 1000 moves startPosition 1010 bytes forward.
            startPosition += tagLength + 10;
            input.advancePeekPosition(tagLength, false);
        }
        // Rewinds the peek and moves it to the first byte after the skipped tags.
        input.peekPosition = 0;
        input.advancePeekPosition(startPosition, false);
        if (this.firstFramePosition == -1L) {
            this.firstFramePosition = startPosition;
        }
        // look for a run of consecutive frame headers
        int headerPosition = startPosition;
        int validFrames = 0;
        int validFramesSize = 0;
        while (true) {
            input.peekFully(this.headerBuffer.data, 0, 2, false);
            this.headerBuffer.setPosition(0);
            // Masks the first two bytes and compares them with the sync pattern. A mismatch clears
            // the run and moves the search one byte forward.
            if ((this.headerBuffer.readUnsignedShort() & 0xfff6) != 65520) {
                validFrames = 0;
                validFramesSize = 0;
                input.peekPosition = 0;
                headerPosition++;
                // Gives up after scanning 8192 bytes past startPosition without finding a long
                // enough run.
                if (headerPosition - startPosition >= 8192) {
                    return false;
                }
                input.advancePeekPosition(headerPosition, false);
            } else {
                // Checked before the current frame's size is added. Example: three frames of 100
                // bytes give 300, more than 188, so the fourth matching header returns true.
                if (++validFrames >= 4 && validFramesSize > 188) {
                    return true;
                }
                input.peekFully(this.headerBuffer.data, 0, 4, false);
                this.headerBits.setPosition(14);
                // Reads the 13-bit frame size starting at bit 14 of the four bytes just peeked.
                int frameSize = this.headerBits.readBits(13);
                // Six bytes have already been peeked for this frame, so any size of 6 or less
                // cannot hold a frame.
                if (frameSize <= 6) {
                    return false;
                }
                // 2 plus 4 bytes are already peeked, so advancing frameSize - 6 puts the next peek
                // at the following header.
                input.advancePeekPosition(frameSize - 6, false);
                validFramesSize += frameSize;
            }
        }
    }

    @Override
    public final void release() {
    }
}
