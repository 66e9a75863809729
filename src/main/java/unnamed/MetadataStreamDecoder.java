/*
 * StreamDecoder that treats the first packet after a reset as the identification header, later
 * packets whose first byte has low bits 3 as seek-table packets, and packets starting with byte -1
 * as sample packets. The header and a SeekMapCursor persist across calls, and reset(true) drops
 * both.
 */
package unnamed;

import java.util.Arrays;

public final class MetadataStreamDecoder extends StreamDecoder {

    public FileHandle identificationHeader;

    public SeekMapCursor pageReader;

    @Override
    public final long readSampleCount(ParsableByteArray buffer) {
        final byte[] data = buffer.a_3;
        // Only packets whose first byte is -1 are counted; all others report -1.
        final boolean isAudioPacket = (data[0] == -1);
        if (!isAudioPacket) {
            return -1;
        }
        // Masking with 0xFF makes the byte unsigned before the shift: data[2] of 0x69 gives mode
        // 6, and 0xC0, stored as -64, gives 12 instead of a negative value.
        final int packetMode = (data[2] & 0xFF) >> 4;
        if (packetMode == 6 || packetMode == 7) {
            buffer.d(4);
            buffer.s();
        }
        final int blockSize = FlacFrameHeaderParser.readBlockSize(buffer, packetMode);
        buffer.c(0);
        return blockSize;
    }

    @Override
    public final boolean decodeFrame(ParsableByteArray data, long position, FormatHolder2 k) {
        final byte[] a = data.a_3;
        // The null check comes first, so the first packet is taken as the header whatever its
        // first byte is.
        if (identificationHeader == null) {
            identificationHeader = new FileHandle(a, 17);
            final byte[] metadata = Arrays.copyOfRange(a, 9, data.c);
            k.format = identificationHeader.toFormat(metadata, null);
        } else if ((a[0] & 127) == 3) {
            pageReader = new SeekMapCursor(this);
            SeekTable seekTable = LensesUtils.readSeekTable(data);
            identificationHeader = identificationHeader.withSeekTable(seekTable);
        } else if (a[0] == -1) {
            // pageReader stays null until a seek-table packet arrives, and only then does it
            // receive the position and become k.trackOutput.
            final SeekMapCursor seeker = pageReader;
            if (seeker != null) {
                seeker.currentIndex = position;
                k.trackOutput = seeker;
            }
            return false;
        }

        return true;
    }

    @Override
    public final void reset(boolean headerData) {
        super.reset(headerData);
        // With headerData true, the next decodeFrame call rebuilds the header from scratch.
        if (headerData) {
            identificationHeader = null;
            pageReader = null;
        }
    }
}
