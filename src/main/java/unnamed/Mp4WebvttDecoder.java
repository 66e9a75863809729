/*
 * Decodes one MP4 WebVTT sample into a list of cues. Each top-level box starts with an 8-byte size
 * and type; a vttc box is read child by child, with settings and text boxes fed into a shared cue
 * builder, and every other top-level box is skipped. Sizes are checked against the bytes left
 * before they are read, and any bad size throws WrappedException2.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Mp4WebvttDecoder extends SubtitleDecoder {
  /**
   * Reused by every decode call, which overwrites its data, limit and position.
   */
  public final ParsableByteArray sampleData = new ParsableByteArray();
  public final WebvttCueBuilder builder = new WebvttCueBuilder();

  @Override
  public final TrackDataSource decode(
      byte[] input,
      int length,
      boolean reset) {
    try {
      ParsableByteArray data = this.sampleData;
      // Reads only positions 0 to length of the input array.
      data.data = input;
      data.limit = length;
      data.position = 0;

      List<Cue> result = new ArrayList<>();

      while (sampleData.bytesLeft() > 0) {
        if (sampleData.bytesLeft() < 8) {
          throw new WrappedException2("Incomplete Mp4Webvtt Top Level box header found.");
        }
        int size = sampleData.readInt();
        int boxType = sampleData.readInt();
        // The size includes the 8-byte header, so a box of size 20 needs at least 12 more bytes
        // left.
        if (size < 8 || size - 8 > sampleData.bytesLeft()) {
          throw new WrappedException2("Invalid Mp4Webvtt Top Level box size found.");
        }

        // 1987343459 is the 'vttc' box type
        if (boxType == 1987343459) {
          // the 8 bytes of the box header are already read
          int cueSize = size - 8;
          // Cleared per cue so settings and text from the previous cue do not carry over.
          builder.reset();
          while (cueSize > 0) {
            // Fewer than 8 leftover bytes cannot hold a child header.
            if (cueSize < 8) {
              throw new WrappedException2("Incomplete vtt cue box header found.");
            }

            int boxSize = sampleData.readInt();
            int childBoxType = sampleData.readInt();
            cueSize -= 8;

            int payloadLength = boxSize - 8;
            if (boxSize < 8 || payloadLength > cueSize) {
              throw new WrappedException2("Invalid vtt cue box size found.");
            }
            // Read at the current position before skipping, so the payload is decoded from exactly
            // payloadLength bytes.
            String boxPayload = ArrayBinarySearch.readUtf8(sampleData.data, sampleData.position, payloadLength);
            sampleData.skipBytes(payloadLength);

            cueSize -= payloadLength;

            // 1937011815 is 'sttg' (cue settings), 1885436268 is 'payl' (cue text)
            if (childBoxType == 1937011815) {
              WebvttParser.parseCueSettings(boxPayload, builder);
            } else if (childBoxType == 1885436268) {
              WebvttParser.parseCueText(null, boxPayload.trim(), builder, Collections.emptyList());
            }
          }
          // Adds one cue per vttc box, even when the box had no children and cueSize started at 0.
          result.add(builder.build());
        } else {
          // skip any other top level box
          sampleData.skipBytes(size - 8);
        }
      }

      return new UnmodifiableTimeline(result);
    } catch (Throwable thrown) {
      // Any throwable, checked or not, leaves this method unchanged.
      throw rethrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is unchecked under erasure, so no exception is wrapped; the RuntimeException return
    // type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
