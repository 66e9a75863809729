package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Parsed form of an HEVC decoder configuration record: the NAL units joined into one buffer, and
 * the size of the length prefix that comes before each sample NAL unit.
 */
public final class HevcConfig {

    /**
     * The NAL units, each behind a start code, in one buffer; null if the record holds none.
     */
    public final List<byte[]> initializationData;

    /**
     * The NAL unit length field size, read as lengthSizeMinusOne + 1.
     */
    public final int nalUnitLengthFieldLength;

    /**
     * Constructs an instance containing the information parsed from the given HEVC decoder
     * configuration record.
     * @param data A parsable array containing the HEVC decoder configuration record data to parse.
     * @return A HevcConfig instance containing the data parsed from the HEVC decoder configuration
     *     record.
     * @throws SourceIOException If the HEVC decoder configuration record is malformed.
     */
    public static HevcConfig parse(ParsableByteArray data) throws SourceIOException {
        try {
            data.skipBytes(21); // Skip to the length size field.
            // Only the low two bits count, so lengthSizeMinusOne is 0 to 3 and the field length is
            // 1 to 4.
            int lengthSizeMinusOne = data.readUnsignedByte() & 0x03;

            // Calculate the combined size of all NAL units.
            int numberOfArrays = data.readUnsignedByte();
            // The first pass only adds up sizes so the buffer can be allocated exactly. The start
            // position is saved so the second pass can read the same arrays again.
            int csdLength = 0;
            int csdStartPosition = data.position;
            for (int i = 0; i < numberOfArrays; i++) {
                // Skips the one-byte header before each array's NAL unit count. The second pass
                // must skip the same bytes.
                data.skipBytes(1);
                int numberOfNalUnits = data.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    int length = data.readUnsignedShort();
                    // For example, units of 20 and 30 bytes give 4 + 20 + 4 + 30 = 58.
                    csdLength += 4 + length; // Start code and NAL unit.
                    data.skipBytes(length);
                }
            }
            // Concatenate the NAL units, each behind a start code, into a single buffer.
            data.setPosition(csdStartPosition);
            byte[] buffer = new byte[csdLength];
            int bufferPosition = 0;
            for (int i = 0; i < numberOfArrays; i++) {
                data.skipBytes(1);
                int numberOfNalUnits = data.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    int length = data.readUnsignedShort();
                    System.arraycopy(NalUnits.NAL_START_CODE, 0, buffer, bufferPosition,
                            NalUnits.NAL_START_CODE.length);
                    bufferPosition += NalUnits.NAL_START_CODE.length;
                    System.arraycopy(data.data, data.position, buffer, bufferPosition, length);
                    bufferPosition += length;
                    data.skipBytes(length);
                }
            }
            // A record with no arrays, or only empty ones, gives null rather than an empty buffer.
            List<byte[]> initializationData = csdLength == 0 ? null : Collections.singletonList(buffer);
            return new HevcConfig(initializationData, lengthSizeMinusOne + 1);
        } catch (ArrayIndexOutOfBoundsException e) {
            // A record whose counts or lengths run past the end of the array is reported here as
            // malformed.
            throw new SourceIOException("Error parsing HEVC config", e);
        }
    }

    private HevcConfig(List<byte[]> initializationData, int nalUnitLengthFieldLength) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
    }
}
