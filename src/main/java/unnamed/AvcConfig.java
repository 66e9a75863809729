/*
 * Parses an AVC decoder configuration record into four things: the NAL length field size, the
 * sequence and picture parameter sets, and the picture size and pixel aspect ratio taken from the
 * first sequence parameter set. parse walks the buffer in order and calls readNalUnit once per
 * parameter set, so each set is copied out with a start code in front. It then hands the first set
 * to SpsParser. Reading past the end of the buffer surfaces as a SourceIOException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AvcConfig
{
    /**
     * Reads a two-byte length, then copies that many bytes from the current position into a new
     * array placed after NalUnits.START_CODE, leaving the buffer just past the unit. For a length
     * of 10 the result holds START_CODE.length + 10 bytes.
     */
    private static byte[] readNalUnit( final ParsableByteArray data )
    {
        final int length = data.readUnsignedShort();
        final int offset = data.position;
        data.skipBytes( length );
        final byte[] source = data.data;
        final byte[] prefixedNalUnitData = new byte[NalUnits.START_CODE.length + length];
        System.arraycopy( NalUnits.START_CODE, 0, prefixedNalUnitData, 0, NalUnits.START_CODE.length );
        System.arraycopy( source, offset, prefixedNalUnitData, NalUnits.START_CODE.length, length );
        return prefixedNalUnitData;
    }

    public final List<byte[]> nalUnits;
    public final int nalLengthSize;
    public final int width;
    public final int height;
    public final float pixelAspectRatio;

    private AvcConfig( final List<byte[]> initializationData, final int nalUnitLengthFieldLength, final int width, final int height, final float pixelWidthHeightRatio )
    {
        this.nalUnits = initializationData;
        this.nalLengthSize = nalUnitLengthFieldLength;
        this.width = width;
        this.height = height;
        this.pixelAspectRatio = pixelWidthHeightRatio;
    }

    public static AvcConfig parse(ParsableByteArray data) throws SourceIOException {
        int width;
        int height;
        float pixelWidthHeightRatio;
        List<byte[]> initializationData;
        int nalUnitLengthFieldLength;
        try {
            data.skipBytes(4);
            // The low two bits hold the length size minus one. A byte of 0xFF gives 4, and 0xFE
            // gives 3, which is refused just below.
            nalUnitLengthFieldLength = (data.readUnsignedByte() & 3) + 1;
            if (nalUnitLengthFieldLength == 3) {
                throw new IllegalStateException();
            } else {
                initializationData = new ArrayList<>();
                // Only the low five bits count the sequence parameter sets, so 0xE1 means one.
                int numSequenceParameterSets = data.readUnsignedByte() & 31;
                for (int i = 0; i < numSequenceParameterSets; ++i) {
                    initializationData.add(readNalUnit(data));
                }
                int numPictureParameterSets = data.readUnsignedByte();
                for (int i = 0; i < numPictureParameterSets; ++i) {
                    initializationData.add(readNalUnit(data));
                }
                // With no sequence parameter set, the size stays -1 by -1 and the ratio stays 1.0.
                if (numSequenceParameterSets > 0) {
                    byte[] sps = initializationData.get(0);
                    SpsData avcSpsData = SpsParser.parseSps(initializationData.get(0), nalUnitLengthFieldLength, sps.length);
                    width = avcSpsData.width;
                    height = avcSpsData.height;
                    pixelWidthHeightRatio = avcSpsData.pixelWidthAspectRatio;
                } else {
                    width = -1;
                    height = -1;
                    pixelWidthHeightRatio = 1.0F;
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new SourceIOException("Error parsing AVC config", e);
        }
        return new AvcConfig(initializationData, nalUnitLengthFieldLength, width, height, pixelWidthHeightRatio);
    }
}
