/*
 * Reads ID3 tags from an elementary stream into one track output. seekTo with flag bit 4 starts a
 * tag and resets the counters. eventGroup collects the 10-byte header, checks the "ID3" magic,
 * derives the full tag size, and appends tag bytes to the output. reset emits one sample once the
 * whole tag has arrived. onFrame must run before data arrives so that trackOutput exists.
 */
package unnamed;

public final class Id3Reader implements ElementaryStreamReader {

    private static final int ID3_HEADER_SIZE = 10;

    /**
     * Gathers header bytes across calls, since one data chunk may hold only part of the header.
     */
    public final ParsableByteArray id3Header;

    public TrackOutput trackOutput;
    public boolean reading;
    public long tagStartTimeUs;
    /**
     * Full tag length including the header; it stays 0 until the header has been parsed.
     */
    public int tagSize;
    public int bytesRead;

    public Id3Reader() {
        id3Header = new ParsableByteArray(ID3_HEADER_SIZE);
    }

    @Override
    public void eventGroup(ParsableByteArray data) {
        if (!reading) {
            return;
        }
        int bytesAvailable = data.bytesLeft();
        if (bytesRead < ID3_HEADER_SIZE) {
            // We're still reading the ID3 header.
            int headerBytesAvailable = Math.min(bytesAvailable, ID3_HEADER_SIZE - bytesRead);
            System.arraycopy(
                    data.data, data.position, id3Header.data, bytesRead, headerBytesAvailable);
            if (bytesRead + headerBytesAvailable == ID3_HEADER_SIZE) {
                // We're done. Set tagSize to its absolute value.
                id3Header.setPosition(0);
                // On a bad magic value, reading stops until the next seekTo with bit 4 set.
                if ('I' != id3Header.readUnsignedByte()
                        || 'D' != id3Header.readUnsignedByte()
                        || '3' != id3Header.readUnsignedByte()) {
                    LogUtils.warn("Id3Reader", "Discarding invalid ID3 tag");
                    reading = false;
                    return;
                }
                id3Header.skipBytes(3); // major, minor, flags
                // The synchsafe size excludes the header, so 10 is added: a size field of 100
                // gives tagSize 110.
                tagSize = id3Header.readSynchSafeInt() + ID3_HEADER_SIZE;
            }
        }
        // We're now reading the tag. Either because we've just finished reading the ID3 header, or
        // because we're continuing to read the tag.
        int bytesToWrite = Math.min(bytesAvailable, tagSize - bytesRead);
        trackOutput.appendData(data, bytesToWrite);
        // bytesRead counts every appended byte, header included, so it is compared against both
        // ID3_HEADER_SIZE and tagSize.
        bytesRead += bytesToWrite;
    }

    @Override
    public void onFrame(TrackIdSource trackIdSource, IdGenerator idGenerator) {
        idGenerator.generateNewId();
        idGenerator.checkGenerated();
        trackOutput = ((TrackOutputSource) trackIdSource).getTrackOutput(idGenerator.lastId);
        idGenerator.checkGenerated();
        trackOutput.setFormat(com.belrorix.camerakit.internal.Format2.createWithId(idGenerator.currentId, "application/id3"));
    }

    @Override
    public void flush() {
        reading = false;
    }

    @Override
    public void seekTo(long pesTimeUs, int flags) {
        // Only calls with flag bit 4 set start a new tag; other calls leave the state as it is.
        if ((flags & 4) == 0) {
            return;
        }
        reading = true;
        tagStartTimeUs = pesTimeUs;
        tagSize = 0;
        bytesRead = 0;
    }

    @Override
    public void reset() {
        // A sample is sent only for a complete tag, when bytesRead has reached a non-zero tagSize.
        if (!reading || tagSize == 0 || bytesRead != tagSize) {
            return;
        }
        // The whole tag goes out as one sample, timed at the start time given to seekTo and sized
        // tagSize.
        trackOutput.sendSampleMetadata(tagStartTimeUs, 1, tagSize, 0, null);
        reading = false;
    }

}
