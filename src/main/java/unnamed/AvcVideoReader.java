/*
 * Turns video tag bodies into AVC samples for a track output. For each tag, checkHeader runs
 * first: it accepts only codec id 7, stores the upper nibble in nalRefIdc, and returns false when
 * that nibble is 5. parseBody then reads a packet type and a signed composition offset. The first
 * type 0 packet supplies the decoder configuration that sets the output format; type 1 packets
 * after that become samples. Samples are dropped until one arrives while nalRefIdc is 1, and each
 * NAL unit is rewritten from length-prefixed to start-code-prefixed form.
 */
package unnamed;

public final class AvcVideoReader extends StreamProcessor {
    /**
     * Set by the first configuration packet; later configuration packets are ignored and media
     * packets before it are dropped.
     */
    public boolean configured;
    /**
     * Four-byte scratch buffer: a length field shorter than four bytes is read into its tail, so
     * readInt yields it as a big-endian value.
     */
    public final ParsableByteArray nalLengthBuffer = new ParsableByteArray(4);
    /**
     * Byte width of each NAL length field, taken from the configuration record.
     */
    public int nalLengthSize;
    /**
     * Four-byte start code written in place of each length field.
     */
    public final ParsableByteArray nalPrefix = new ParsableByteArray(NalUnitUtil.NAL_START_CODE);
    /**
     * Upper nibble of the last tag header; a value of 1 makes the next sample a keyframe.
     */
    public int nalRefIdc;
    /**
     * Stays false until the first sample is written, so non-keyframes before the first keyframe
     * are skipped.
     */
    public boolean wroteSample;

    @Override
    public final boolean parseBody(ParsableByteArray parsableByteArray, long timeUs) throws SourceIOException {
        int packetType = parsableByteArray.readUnsignedByte();
        byte[] data = parsableByteArray.data;
        // 24-bit signed composition time offset in milliseconds
        int compositionTime = (data[parsableByteArray.position++] & 0xff) << 24 >> 8 | (data[parsableByteArray.position++] & 0xff) << 8;
        long sampleTimeUs = ((data[parsableByteArray.position++] & 0xff) | compositionTime) * 1000L + timeUs;
        if (packetType == 0 && !this.configured) {
            // The whole remainder is copied so the configuration parser gets its own buffer
            // starting at position 0.
            ParsableByteArray videoSequence = new ParsableByteArray(new byte[parsableByteArray.bytesLeft()]);
            parsableByteArray.readBytes(videoSequence.data, 0, parsableByteArray.bytesLeft());
            AvcConfig parse = AvcConfig.parse(videoSequence);
            this.nalLengthSize = parse.nalLengthSize;
            Format createVideoSampleFormat = Format.createVideoSampleFormat(null, "video/avc", null, parse.width, parse.height, parse.nalUnits, parse.pixelAspectRatio);
            this.output.setFormat(createVideoSampleFormat);
            this.configured = true;
            return false;
        } else if (packetType != 1 || !this.configured) {
            return false;
        } else {
            // This value is passed to sendSampleMetadata as the sample flags.
            int keyframe = this.nalRefIdc == 1 ? 1 : 0;
            if (this.wroteSample || keyframe != 0) {
                byte[] lengthData = this.nalLengthBuffer.data;
                // Only the high bytes are zeroed; each read below overwrites the low nalLengthSize
                // bytes, so width 2 fills bytes 2 and 3 and leaves 0 and 1 at zero.
                lengthData[0] = (byte) 0;
                lengthData[1] = (byte) 0;
                lengthData[2] = (byte) 0;
                int offset = 4 - this.nalLengthSize;
                int sampleSize = 0;
                // Stops when too few bytes remain for another length field, or when a length is
                // negative or runs past the data; units appended before that still form the
                // sample.
                while (parsableByteArray.bytesLeft() >= this.nalLengthSize && parsableByteArray.bytesLeft() > 0) {
                    parsableByteArray.readBytes(this.nalLengthBuffer.data, offset, this.nalLengthSize);
                    this.nalLengthBuffer.setPosition(0);
                    int nalLength = this.nalLengthBuffer.readInt();
                    if (nalLength < 0 || nalLength > parsableByteArray.bytesLeft()) {
                        break;
                    }
                    this.nalPrefix.setPosition(0);
                    // The start code replaces the length field, so each unit adds 4 plus its
                    // length to sampleSize.
                    this.output.appendData(this.nalPrefix, 4);
                    sampleSize += 4;
                    this.output.appendData(parsableByteArray, nalLength);
                    sampleSize += nalLength;
                }
                this.output.sendSampleMetadata(sampleTimeUs, keyframe, sampleSize, 0, null);
                this.wroteSample = true;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean checkHeader(ParsableByteArray parsableByteArray) throws HeaderException {
        int header = parsableByteArray.readUnsignedByte();
        int i = (header >> 4) & 15;
        int codecId = header & 15;
        if (codecId != 7) {
            StringBuilder stringBuilder = new StringBuilder("Video format not supported: ");
            stringBuilder.append(codecId);
            throw new HeaderException(stringBuilder.toString());
        }
        this.nalRefIdc = i;
        if (i != 5) {
            return true;
        }
        return false;
    }

    public AvcVideoReader(TrackOutput trackOutput) {
        super(trackOutput);
    }
}
