/*
 * Reads a raw AC-4 elementary stream. sniff checks that the data, after any leading tags, starts
 * with four sync words in a row, each at the offset the previous frame's size predicts. init
 * registers the reader's tracks and a one-point seek map with the output, and read feeds each
 * chunk of up to 16384 bytes to the reader through one reused scratch buffer. seek clears the
 * initialized flag, so the next read sets the reader's time back to zero.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import unnamed.*;

public final class Ac4StreamExtractor implements ContainerExtractor {
  public final Ac4StreamReader reader;
  public final ParsableBuffer scratch;
  public boolean initialized;

  public Ac4StreamExtractor() {
    reader = new Ac4StreamReader();
    scratch = new ParsableBuffer(16384);
  }

  @Override
  public final int read(ResourceRequest input, MutableLong seekPosition)
      throws IOException, InterruptedException {
    int numBytesRead = input.read(scratch.data, 0, 16384);
    if (numBytesRead == -1) {
      return -1;
    }

    // The scratch array is reused, so position and limit are reset to cover only the bytes just
    // read and not stale data past them.
    scratch.setPosition(0);
    scratch.setLimit(numBytesRead);
    if (!initialized) {
      reader.timeUs = 0L;
      initialized = true;
    }

    reader.consume(scratch);
    return 0;
  }

  @Override
  public final boolean sniff(ResourceRequest input) throws IOException, InterruptedException {
    ParsableBuffer scratch = new ParsableBuffer(10);
    int startPos = 0;
    // Skip any leading ID3 tags.
    while (true) {
      input.peekFully(scratch.data, 0, 10, false);
      scratch.setPosition(0);
      // The tag header is three marker bytes, three skipped bytes, then a 4-byte synchsafe size,
      // so each tag spans 10 bytes plus that size.
      if (scratch.readUnsignedInt24() != 4801587) {
        break;
      }
      scratch.skipBytes(3);
      int length = scratch.readSynchSafeInt();
      startPos += 10 + length;
      input.advancePeekPosition(length, false);
    }
    input.peekBufferPosition = 0;
    input.advancePeekPosition(startPos, false);

    int headerPos = startPos;
    int validFramesCount = 0;
    while (true) {
      int headerSize = 7;
      input.peekFully(scratch.data, 0, 7, false);
      scratch.setPosition(0);
      int syncBytes = scratch.readUnsignedShort();
      // 44096 and 44097 are the AC-4 sync words, the latter with a CRC.
      if (syncBytes != 44096 && syncBytes != 44097) {
        // On a mismatch the run count resets and the scan retries one byte further on, giving up
        // after 8192 offsets past the tags.
        validFramesCount = 0;
        input.peekBufferPosition = 0;
        headerPos++;
        if (headerPos - startPos >= 8192) {
          return false;
        }
        input.advancePeekPosition(headerPos, false);
      } else {
        if (++validFramesCount >= 4) {
          return true;
        }

        byte[] header = scratch.data;
        int frameSize;
        if (header.length < 7) {
          frameSize = -1;
        } else {
          // For example, sync 44096 with bytes 2-3 of 0x0100 gives 256 bytes, a 4-byte header and
          // a 260-byte frame. A value of 65535 in bytes 2-3 takes the size from bytes 4-6 and
          // keeps the 7-byte header, and the CRC sync word adds 2 more.
          int frameBytes = (header[2] & 0xff) << 8 | header[3] & 0xff;
          if (frameBytes == 65535) {
            frameBytes = (header[4] & 0xff) << 16 | (header[5] & 0xff) << 8 | header[6] & 0xff;
          } else {
            headerSize = 4;
          }
          if (syncBytes == 44097) {
            headerSize += 2;
          }
          frameSize = frameBytes + headerSize;
        }
        if (frameSize == -1) {
          return false;
        }

        // The 7 header bytes were already peeked, so only the rest of the frame is skipped to
        // reach the next expected sync word.
        input.advancePeekPosition(frameSize - 7, false);
      }
    }
  }

  @Override
  public final void seek(long position, long timeUs) {
    initialized = false;
    reader.seek();
  }

  @Override
  public final void release() {}

  @Override
  public final void init(CarouselEventListener output) {
    reader.createTracks(output, new IdGenerator(Integer.MIN_VALUE, 0, 1));
    // The output must be an ExtractorOutputAdapter, or this cast throws.
    ExtractorOutputAdapter adapter = (ExtractorOutputAdapter) output;
    adapter.endTracks();
    adapter.setSeekMap(new SingleSeekPointMap(-9223372036854775807L, 0L));
  }

  public static ContainerExtractor[] createExtractors() {
    return new ContainerExtractor[] {
      new Ac4StreamExtractor()
    };
  }
}
