package unnamed;

import java.io.EOFException;

/** Extractor for ADTS (Audio Data Transport Stream) audio packets. */

public final class AdtsExtractor implements ContainerExtractor {

    static {
        // Factory for this extractor; the value is not kept.
        ExtractorsFactory factory = () -> new ContainerExtractor[]{new AdtsExtractor(0)};
    }

    /**
     * Bit 0 of a enables the length-based seek map, and only when the input length is known.
     */
    public final int a;
    public final AdtsFrameReader b;
    public final ek c;
    public boolean j;
    /**
     * i holds the average frame size from the scan, or -1 when none is known; h holds the offset
     * after the leading ID3 tags, or -1 until set.
     */
    public int i;

    public final ek d;
    public final dk e;
    public boolean k;
    public long h;
    public boolean l;
    public long g;
    public ExtractorOutput f;

    public AdtsExtractor(int flags) {
        this.a = flags;
        b = new AdtsFrameReader(true, null);
        c = new ek(2048);
        i = -1;
        h = -1L;
        d = new ek(10);
        byte[] header = d.a_3;
        e = new dk(header, header.length);
    }

    /**
     * Skips the ID3 tags at the start of the input.
     *
     * @param input the input to read from
     * @return the number of bytes skipped
     */
    private int b(PeekingExtractorInput input) {
        // Each pass peeks a 10-byte header; a match adds the tag size plus those 10 bytes, so a
        // 1,000-byte tag counts 1,010.
        int bytesSkipped = 0;
        while (true) {
            input.b(d.a_3, 0, 10, false);
            d.c(0);
            // 4801587 is 0x494433, the bytes "ID3".
            if (d.g() != 4801587) {
                break;
            }
            d.d(3);
            int tagSize = d.m();
            bytesSkipped += tagSize + 10;
            input.a(tagSize, false);
        }
        // The peek position is reset so the skip covers every tag found, from where peeking began.
        input.f = 0;
        input.a(bytesSkipped, false);
        // Only the first call sets h, so later sniffing does not move the data start.
        if (h == -1L) {
            h = bytesSkipped;
        }
        return bytesSkipped;
    }

    @Override
    public final void a(ExtractorOutput output) {
        this.f = output;
        b.a(f, new TrackIdGenerator(Integer.MIN_VALUE, 0, 1));
        id outputImpl = ((id) output);
        outputImpl.h();
    }

    @Override
    public final int a(PeekingExtractorInput input, PositionHolder seekPositionHolder) throws MediaParserException {
        long inputLength = input.c;
        boolean seekingEnabled = (this.a & 1) != 0 && inputLength != -1L;
        if (seekingEnabled && !this.j) {
            this.i = -1;
            input.f = 0;
            // ID3 tags are skipped only when reading from position 0.
            if (input.d == 0L) {
                b(input);
            }
            long totalFrameSize = 0L;
            int frameCount = 0;
            try {
                // Lets the compiler accept the EOFException handler below.
                if (false) {
                    throw (EOFException) null;
                }
                while (true) {
                    if (!input.b(d.a_3, 0, 2, true)) {
                        break;
                    }
                    d.c(0);
                    // A missing sync word discards the count, so no average frame size is used.
                    if (!AdtsFrameReader.a(d.e())) {
                        frameCount = 0;
                        break;
                    }
                    if (!input.b(d.a_3, 0, 4, true)) {
                        break;
                    }
                    e.a(14);
                    int frameSize = e.c(13);
                    // A frame must be longer than the 6 bytes already peeked; j is set first so
                    // the scan is not repeated after the throw.
                    if (frameSize <= 6) {
                        this.j = true;
                        throw new MediaParserException("Malformed ADTS stream");
                    }
                    totalFrameSize += frameSize;
                    // The scan stops after 1000 frames.
                    if (++frameCount == 1000) {
                        break;
                    }
                    if (!input.a(frameSize - 6, true)) {
                        break;
                    }
                }
            } catch (EOFException ignored) {
                // The input ended while scanning; the frames read so far are used.
            }
            // Resets the peek so reading resumes where the scan began.
            input.f = 0;
            if (frameCount > 0) {
                // For example, 1000 frames totalling 400,000 bytes give an average of 400.
                this.i = (int) (totalFrameSize / frameCount);
            } else {
                this.i = -1;
            }
            this.j = true;
        }

        int count = input.a(c.a_3, 0, 2048);
        // -1 marks the end of the input.
        boolean endOfInput = count == -1;
        if (!this.l) {
            boolean useAverageFrameSize = seekingEnabled && this.i > 0;
            // The seek map is output once the duration is known, when the average frame size
            // cannot be used, or when the input has ended.
            if (!useAverageFrameSize || b.r != -9223372036854775807L || endOfInput) {
                id output = ((id) t.b(f));
                if (useAverageFrameSize && b.r != -9223372036854775807L) {
                    // The 1000000L literal keeps the product in long; with i of 400 and b.r of
                    // 23,220 the bitrate is 137,812.
                    int bitrate = (int) (this.i * 8 * 1000000L / b.r);
                    ConstantBitrateFrameSeekMap seekMap = new ConstantBitrateFrameSeekMap(inputLength, this.h, bitrate, this.i);
                    output.a(seekMap);
                } else {
                    UnseekableSeekMap unseekable = new UnseekableSeekMap(-9223372036854775807L, 0L);
                    output.a(unseekable);
                }
                this.l = true;
            }
        }
        if (endOfInput) {
            return -1;
        }

        c.c(0);
        c.b(count);

        // Only the first chunk after start or a seek sets b.t, so timing starts from g.
        if (!k) {
            b.t = g;
            k = true;
        }
        b.a(c);
        return 0;
    }

    @Override
    public final void a(long position, long timeUs) {
        // The next chunk read is timestamped from timeUs.
        k = false;
        b.c();
        this.g = timeUs;
    }

    @Override
    public final boolean a(PeekingExtractorInput input) {
        // Sniffing starts after any ID3 tags.
        int startPos = b(input);
        int headerPos = startPos;
        int numValidFrames = 0;
        int totalValidFramesSize = 0;
        // Succeeds after at least four frames totalling more than 188 bytes, skipping over
        // each frame's data; without a sync word the search restarts one byte further on.
        do {
            input.b(d.a_3, 0, 2, false);
            d.c(0);
            if (AdtsFrameReader.a(d.e())) {
                numValidFrames++;
                // The check runs on reaching a sync word, before that frame's size is added, so
                // four sync words whose first three frames total over 188 bytes are enough.
                if (numValidFrames >= 4 && totalValidFramesSize > 188) {
                    return true;
                }
                input.b(d.a_3, 0, 4, false);
                e.a(14);
                int frameSize = e.c(13);
                // The frame size is invalid.
                if (frameSize <= 6) {
                    return false;
                }
                input.a(frameSize - 6, false);
                totalValidFramesSize += frameSize;
            } else {
                numValidFrames = 0;
                totalValidFramesSize = 0;
                input.f = 0;
                headerPos++;
                // Gives up once sync has been searched for over 8192 bytes past the tags.
                if (headerPos - startPos >= 8192) {
                    return false;
                }
                input.a(headerPos, false);
            }
        }
        while (true);
    }

    @Override
    public final void release() {
        // Do nothing.
    }
}
