/*
 * Decodes one timestamped binary frame into an EntryList holding at most one entry. It reads a
 * fixed header bit by bit to get a 33-bit time adjustment, a command length and a command type. It
 * then hands the byte reader to the parser chosen by that type. The TimestampAdjuster is kept
 * across calls and is rebuilt only when a frame's timestamp no longer matches it.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class PacketDecoder implements Decoder {

    public final ParsableByteArray bitBuffer;
    public final BitBuffer bitReader;

    public TimestampAdjuster decoder;

    public PacketDecoder() {
        bitBuffer = new ParsableByteArray();
        bitReader = new BitBuffer();
    }

    @Override
    public EntryList decode(TimestampedEvent frame) {
        Entry metadata = null;
        ByteBuffer ph = LensesUtils.requireNonNullOrThrow(frame.data);
        // The adjuster is rebuilt when none exists yet or when frame.timestamp differs from
        // decoder.a(); the new one starts from sampleTime and is passed sampleTime minus timestamp
        // through c.
        if (decoder == null || frame.timestamp != decoder.a()) {
            decoder = new TimestampAdjuster(frame.sampleTime);

            decoder.c(frame.sampleTime - frame.timestamp);
        }

        // array() requires the buffer to have an accessible backing array; both readers are reset
        // to the same bytes, up to limit.
        byte[] byteData = ph.array();
        final int byteLength = ph.limit();
        bitBuffer.reset(byteData, byteLength);
        bitReader.reset(byteData, byteLength);

        // The header read here takes 39 skipped bits, 33 adjustment bits, 20 more skipped bits, a
        // 12-bit length and an 8-bit type, 112 bits or 14 bytes in all. Masking the low 32 bits
        // keeps a negative int from sign-extending, so a high bit of 1 with low bits 0x00000010
        // gives 4294967312.
        bitReader.skipBits(32 + 6 + 1);
        // 33-bit value: one high bit followed by 32 unsigned low bits.
        long ptsAdjustment = (long) bitReader.readBits(1) << 32 | (bitReader.readBits(32) & 0xFFFFFFFFL);
        bitReader.skipBits(20);
        int spliceCommandLength = bitReader.readBits(12);
        int spliceCommandType = bitReader.readBits(8);

        bitBuffer.d(14);
        // Only types 0, 4, 5, 6 and 255 produce an entry; any other value leaves metadata null.
        switch (spliceCommandType) {
            case 0:
                metadata = new EmptyParcelable();
                break;
            case 4:
                metadata = ParcelableEntryList.readFrom(bitBuffer);
                break;
            case 5:
                metadata = TimelineInfo.parse(bitBuffer, ptsAdjustment, decoder);
                break;
            case 6:
                long time = Interval.parseTime(bitBuffer, ptsAdjustment);
                long adjusted = decoder.b(time);
                // The entry pairs the parsed time with the value decoder.b returns for it.
                metadata = new Interval(time, adjusted);
                break;
            case 255:
                metadata = TimedBytes.parse(bitBuffer, spliceCommandLength, ptsAdjustment);
                break;
            default:
                break;
        }

        // A frame with an unmatched type still yields an EntryList, just an empty one.
        return metadata == null ? new EntryList() : new EntryList(metadata);
    }
}
