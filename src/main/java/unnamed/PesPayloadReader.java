package unnamed;

/**
 * Collects length-prefixed units from payload data and passes each complete one to a reader;
 * units flagged with a trailing check are dropped when that check fails.
 */
public final class PesPayloadReader implements TsPayloadReader {

    public final SectionPayloadReader reader;
    public final ek buffer;
    public int totalLength;
    public boolean hasCheckBytes;
    public boolean waitingForStart;
    public int bytesRead;

    public PesPayloadReader(SectionPayloadReader adtsReader) {
        this.reader = adtsReader;
        buffer = new ek(32);
    }

    @Override
    public final void a() {
        // After a reset, data is dropped until the next packet with the alignment flag.
        waitingForStart = true;
    }

    @Override
    public final void a(pk timestampAdjuster, ExtractorOutput extractorOutput, TrackIdGenerator trackIdGenerator) {
        reader.a(timestampAdjuster, extractorOutput, trackIdGenerator);
        waitingForStart = true;
    }

    @Override
    public final void a(ek data, int flags) {
        // Flag bit 0 means a unit starts in this packet.
        boolean dataAlignmentIndicator = (flags & 1) != 0;
        int payloadEnd = -1;
        if (dataAlignmentIndicator) {
            // An offset byte gives where the new data starts.
            payloadEnd = data.d() + data.b;
        }


        if (waitingForStart) {
            if (!dataAlignmentIndicator) {
                // Data before the first aligned start is dropped.
                return;
            }
            waitingForStart = false;
            // Bytes before payloadEnd end an earlier unit and are skipped; when not waiting they
            // continue the current unit.
            data.c(payloadEnd);
            bytesRead = 0;
        }

        while (data.b() > 0) {
            if (bytesRead < 3) {
                if (bytesRead == 0) {
                    int firstByte = data.d();
                    // Rewinds so the peeked byte is read again as the first header byte.
                    data.c(data.b - 1);
                    // A first byte of 0xFF stops reading until the next start.
                    if (firstByte == 0xFF) {
                        waitingForStart = true;
                        return;
                    }
                }
                // Still reading the 3-byte header.
                int bytesToRead = Math.min(data.b(), 3 - bytesRead);
                data.a(buffer.a_3, bytesRead, bytesToRead);
                bytesRead += bytesToRead;
                if (bytesRead == 3) {
                    // Header complete: read the length and whether check bytes follow.
                    buffer.a(3);
                    // Skips the first header byte; the length sits in the next two.
                    buffer.d(1);
                    int adtsTotalDataLength = buffer.d();
                    int adtsPrivateBits = buffer.d();
                    hasCheckBytes = (adtsTotalDataLength & 0x80) != 0;
                    // The low 4 bits of the second byte and the third byte give the body length,
                    // plus 3 for the header: bytes 0x81, 0x2C give 303 with check bytes.
                    totalLength = ((adtsTotalDataLength & 0xF) << 8 | adtsPrivateBits) + 3;
                    // Reserve space for the whole unit, keeping the header bytes.
                    byte[] previousData = buffer.a_3;
                    if (previousData.length < totalLength) {
                        // The cap of 4098 is the largest possible unit, 0xFFF + 3; below it the
                        // array at least doubles.
                        buffer.a(Math.min(4098,
                                Math.max(totalLength, previousData.length * 2)));
                        // Only the 3 header bytes have been read so far, so only they are copied.
                        System.arraycopy(previousData, 0, buffer.a_3, 0, 3);
                    }
                }
            } else {
                // Reading the body.
                int bytesToRead = Math.min(data.b(), totalLength - bytesRead);
                data.a(buffer.a_3, bytesRead, bytesToRead);
                bytesRead += bytesToRead;
                if (bytesRead == totalLength) {
                    // The unit is complete: pass it to the reader.
                    if (hasCheckBytes) {
                        // The check runs over the whole unit, check bytes included; only a result
                        // of 0 keeps it.
                        if (qk.a(buffer.a_3, 0, totalLength, -1) != 0) {
                            // The check failed: drop the unit and wait for the next start.
                            waitingForStart = true;
                            return;
                        }
                        // The last 4 bytes are the check bytes and are not passed on.
                        buffer.a(totalLength - 4);
                    } else {
                        buffer.a(totalLength);
                    }
                    reader.a(buffer);
                    // Reset so a further unit in the same data starts a new header.
                    bytesRead = 0;
                }
            }
        }
    }
}
