/*
 * Assembles whole packets from a paged stream. readPacket reads a page header whenever nextSegment
 * is negative, then appends runs of segments found by sumLacingValues to payload. State persists
 * between calls, so packets spanning pages are joined.
 */
package unnamed;

import java.io.EOFException;
import java.util.Arrays;

public final class OggPacketReader {

  public final OggPageHeader header;
  public final ParsableByteArray payload;
  public int nextSegment;
  public boolean pendingReset;

  public OggPacketReader() {
    header = new OggPageHeader();
    payload = new ParsableByteArray(new byte[255 * 255], 0);
    nextSegment = -1;
  }

  /**
   * Count of lacing values consumed by the latest sumLacingValues call, read right after each
   * call.
   */
  public int lacingIndex;

  public boolean readPacket(DefaultExtractorInput input) throws EOFException, SourceIOException {
    LensesUtils.checkState(input != null);
    // A finished packet stays in payload until the next call clears it.
    if (pendingReset) {
      pendingReset = false;
      payload.reset();
    }
    while (!pendingReset) {
      if (nextSegment < 0) {
        if (!header.populate(input, true)) {
          return false;
        }
        int segmentIndex = 0;
        int bytesToSkip = header.headerSize;
        // A continuation page met with an empty payload starts with the tail of an unseen packet,
        // so those segments are skipped.
        if ((header.headerType & 0x01) == 0x01 && payload.limit == 0) {
          bytesToSkip += sumLacingValues(segmentIndex);
          segmentIndex += lacingIndex;
        }
        input.skipFully(bytesToSkip);
        nextSegment = segmentIndex;
      }
      int segmentIndex = sumLacingValues(nextSegment);
      int segmentIndexEnd = nextSegment + lacingIndex;
      if (segmentIndex > 0) {
        if (payload.data.length < payload.limit + segmentIndex) {
          payload.data = Arrays.copyOf(payload.data, payload.limit + segmentIndex);
        }
        input.readFully(payload.data, payload.limit, segmentIndex, false);
        payload.setLimit(payload.limit + segmentIndex);
        // A value below 255 ends the packet: 255,255,10 gives 520 bytes, complete.
        pendingReset = header.laceValues[segmentIndexEnd - 1] != 255;
      }

      // -1 forces a new page header.
      nextSegment = segmentIndexEnd == header.pageSegmentCount ? -1 : segmentIndexEnd;
    }
    return true;
  }

  private int sumLacingValues(final int segmentIndex) {
    lacingIndex = 0;
    int length = 0;
    int segmentCount;
    do {
      if (segmentIndex + lacingIndex >= header.pageSegmentCount) {
        break;
      }
      segmentCount = header.laceValues[segmentIndex + lacingIndex];
      length += segmentCount;
      lacingIndex++;
    } while (segmentCount == 255);
    return length;
  }
}
