/*
 * Subtitle decoder that builds one FrameParser from the first init-data entry and keeps it for its
 * lifetime, wrapping each decoded frame in a DecodedFrame.
 */
package unnamed;

import java.util.List;

public final class AvailableDecoder extends SimpleSubtitleDecoder {

    public final FrameParser decoderState;

    @Override
    public final TrackDataSource decode(byte[] data, int offset, boolean reset) {
        // A reset empties the parser table's five item stores and drops its current cache and
        // buffer before decoding, so no state from earlier data reaches this frame.
        if (reset) {
            SparseTable table = decoderState.table;
            table.primaryItems.clear();
            table.secondaryItems.clear();
            table.tertiaryItems.clear();
            table.quaternaryItems.clear();
            table.quinaryItems.clear();
            table.currentCache = null;
            table.currentBuffer = null;
        }
        return new DecodedFrame(decoderState.decodeFrame(data, offset));
    }

    public AvailableDecoder(List<byte[]> list) {
        byte[] initData = list.get(0);
        // Two big-endian unsigned 16-bit values from the first entry
        int firstShort = (initData[0] & 255) << 8 | initData[1] & 255;
        int secondShort = (initData[2] & 255) << 8 | initData[3] & 255;
        decoderState = new FrameParser(firstShort, secondShort);
    }
}
