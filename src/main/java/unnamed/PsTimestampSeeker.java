/*
 * Reads up to 20000 bytes ahead of the input position into a reused buffer, walks the packs found
 * there, and converts each readable SCR with the timestamp adjuster. nextFrame returns a range or
 * a position depending on where the target falls relative to those SCRs. release empties the
 * shared buffer.
 */
package unnamed;

/**
 * Scans program packets to find the first SCR values before and after a given search time.
 */
public final class PsTimestampSeeker implements FrameSource {

  public final TimestampAdjuster timestampAdjuster;
  public final ParsableByteArray packetBuffer;

  public PsTimestampSeeker(TimestampAdjuster timestampAdjuster) {
    this.timestampAdjuster = timestampAdjuster;
    packetBuffer = new ParsableByteArray();
  }

  @Override
  public final void release() {
    packetBuffer.reset(TkCreator.EMPTY_BYTE_ARRAY);
  }

  @Override
  public final Timestamp2 nextFrame(DefaultExtractorInput input, long targetTimestamp) {
    long inputPosition = input.position;
    // Looks at most 20000 bytes ahead and fewer near the end; for example, length 105000 and
    // position 100000 give 5000.
    int bytesToSearch = (int) Math.min(20000L, input.length - inputPosition);
    this.packetBuffer.reset(bytesToSearch);
    input.peekFully(this.packetBuffer.data, 0, bytesToSearch, false);
    ParsableByteArray buffer = this.packetBuffer;
    int lastPackEndOffset = -1;
    // -9223372036854775807 marks that no SCR has been seen yet, and the final result checks for
    // it.
    long lastScrTimestamp = -9223372036854775807L;
    int lastScrOffset = -1;
    while (buffer.bytesLeft() >= 4) {
      // If the 4-byte value here is not 442, the loop advances one byte and tries again, so a pack
      // is found at any offset.
      if (PacketSource.readBigEndianInt(buffer.data, buffer.position) != 442) {
        buffer.skipBytes(1);
        continue;
      }
      buffer.skipBytes(4);
      long scrValue = ScrParser.readScrValue(buffer);
      if (scrValue != -9223372036854775807L) {
        long scrTimestamp = this.timestampAdjuster.adjustTimestamp(scrValue);
        // The first SCR past the target ends the search. With no earlier SCR, the result is a
        // range from this timestamp and the window start; otherwise it points at the previous
        // SCR's offset.
        if (scrTimestamp > targetTimestamp) {
          return lastScrTimestamp == -9223372036854775807L
              ? Timestamp2.ofRange(scrTimestamp, inputPosition)
              : Timestamp2.ofPosition(inputPosition + lastScrOffset);
        }
        // An SCR within 100000 below the target is close enough. For example, target 500000 and
        // SCR 450000 give 550000 > 500000, so the current buffer position is returned.
        if (100000L + scrTimestamp > targetTimestamp) {
          return Timestamp2.ofPosition(inputPosition + buffer.position);
        }
        lastScrOffset = buffer.position;
        lastScrTimestamp = scrTimestamp;
      }
      // A pack is skipped even when its SCR could not be read, and the offset of its end is kept
      // for the final result.
      skipToEndOfPack(buffer);
      lastPackEndOffset = buffer.position;
    }
    // Reached when every SCR in the window lay at least 100000 below the target. The result gives
    // the last SCR with the end of the last pack, or UNSET when no SCR was found.
    return lastScrTimestamp != -9223372036854775807L
        ? Timestamp2.ofWindow(lastScrTimestamp, inputPosition + lastPackEndOffset)
        : Timestamp2.UNSET;
  }

  /**
   * Moves the buffer past the rest of the current pack. If the pack is cut off, the position is
   * moved to the buffer's limit instead.
   */
  private static void skipToEndOfPack(ParsableByteArray buffer) {
    int limit = buffer.limit;
    // Needs at least 10 bytes: 9 are skipped, and the low three bits of the tenth give the
    // stuffing length, from 0 to 7.
    if (buffer.bytesLeft() >= 10) {
      buffer.skipBytes(9);
      int stuffingLength = buffer.readUnsignedByte() & 7;
      if (buffer.bytesLeft() >= stuffingLength) {
        buffer.skipBytes(stuffingLength);
        if (buffer.bytesLeft() >= 4) {
          // A 443 value after the stuffing is followed by a two-byte length and that many bytes,
          // all skipped; if they run past the buffer, the position moves to the limit.
          if (PacketSource.readBigEndianInt(buffer.data, buffer.position) == 443) {
            buffer.skipBytes(4);
            int headerLength = buffer.readUnsignedShort();
            if (buffer.bytesLeft() < headerLength) {
              buffer.setPosition(limit);
              return;
            }
            buffer.skipBytes(headerLength);
          }
          while (buffer.bytesLeft() >= 4) {
            int startCode = PacketSource.readBigEndianInt(buffer.data, buffer.position);
            // Stops, leaving the position on the next value, at 442, at 441, or at any value whose
            // top three bytes are not 00 00 01.
            if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
              return;
            }
            buffer.skipBytes(4);
            if (buffer.bytesLeft() < 2) {
              buffer.setPosition(limit);
              return;
            }
            int packetLength = buffer.readUnsignedShort();
            // Each following packet is skipped using its two-byte length, clamped to the limit, so
            // a cut-off packet ends the walk.
            buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
          }
          return;
        }
      }
    }
    // Reached when the header or the stuffing does not fit, which makes the caller's loop end at
    // the limit.
    buffer.setPosition(limit);
  }
}
