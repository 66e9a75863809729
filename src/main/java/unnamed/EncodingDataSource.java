/*
 * Reads from an upstream source whose stream interleaves payload blocks of blockSize bytes with
 * metadata chunks. read passes through at most remaining payload bytes. Once a block is used up,
 * it reads one length byte and that chunk, trims trailing zeros, and appends any bytes left as one
 * sample to the sink's track output. open and close throw here, while listener, header and URI
 * calls go straight to upstream.
 */
package unnamed;

import android.net.Uri;

import com.belrorix.camerakit.internal.*;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class EncodingDataSource implements DataSource2 {
  public final DataSource2 upstream;
  public final int blockSize;
  public final SampleSink2 sink;

  /**
   * One-byte buffer that is reused for every metadata length byte.
   */
  public final byte[] scratch;

  /**
   * Payload bytes left in the current block. It starts at blockSize, so the first read returns
   * payload, not metadata.
   */
  public int remaining;

  public EncodingDataSource(DataSource2 upstream, int blockSize, SampleSink2 sink) {
    LensesUtils.checkArgument(blockSize > 0);

    this.upstream = upstream;
    this.blockSize = blockSize;
    this.sink = sink;

    this.scratch = new byte[1];
    this.remaining = blockSize;
  }

  @Override
  public void addTransferListener(TransferListener transferListener) {
    upstream.addTransferListener(transferListener);
  }

  @Override
  public long open(DataSpec dataSpec) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    if (remaining == 0) {
      boolean ok = false;
      // Breaking out of this labeled block leaves ok false, and read then returns -1 as end of
      // stream.
      readMetadata:
      {
        // End of stream on the length byte ends the read with -1.
        if (upstream.read(scratch, 0, 1) != -1) {
          // The length byte counts the metadata in blocks of 16 bytes.
          int chunkSize = (scratch[0] & 0xFF) << 4;
          // A length byte of zero means an empty chunk that still counts as read. For example, a
          // length byte of 3 means 48 bytes.
          if (chunkSize != 0) {
            byte[] chunk = new byte[chunkSize];
            int pos = 0;
            int read;
            // Keeps reading until the chunk is full, because upstream may return fewer bytes than
            // asked. End of stream partway through the chunk makes read return -1.
            for (int toRead = chunkSize; toRead > 0; toRead -= read) {
              read = upstream.read(chunk, pos, toRead);
              if (read == -1) {
                break readMetadata;
              }
              pos += read;
            }
            // Trailing zero bytes are padding, so a 48-byte chunk ending in 5 zeros leaves 43
            // bytes. An all-zero chunk sends nothing.
            while (chunkSize > 0 && chunk[chunkSize - 1] == 0) {
              chunkSize--;
            }
            if (chunkSize > 0) {
              PlayerEventHandler.SinkImpl impl = (PlayerEventHandler.SinkImpl) sink;
              // Once the track has started, the time is the later of the owner's latest time and
              // the start time. Before that, it is the start time.
              long timeUs =
                  impl.trackStarted
                      ? Math.max(PlayerEventHandler.latestTimeUs(impl.owner), impl.startTimeUs)
                      : impl.startTimeUs;
              ParsableByteArray array = new ParsableByteArray(chunk, chunkSize);
              int length = array.bytesLeft();
              TrackOutput trackOutput = LensesUtils.requireNonNullOrThrow(impl.trackOutput);
              trackOutput.appendData(array, length);
              // Sends the whole trimmed chunk as one sample at that time, with a flags value of 1
              // and no offset.
              trackOutput.sendSampleMetadata(timeUs, 1, length, 0, null);
              impl.trackStarted = true;
            }
          }
          ok = true;
        }
      }

      if (!ok) {
        return -1;
      }

      // A new payload block starts after each metadata chunk.
      remaining = blockSize;
    }

    // Never reads past the current block. For example, with 100 bytes remaining and a readLength
    // of 4096, upstream is asked for 100 bytes.
    int count = upstream.read(buffer, offset, Math.min(remaining, readLength));
    // A -1 result leaves remaining unchanged and is returned as end of stream.
    if (count != -1) {
      remaining -= count;
    }
    return count;
  }

  @Override
  public void close() {
    throw new UnsupportedOperationException();
  }

  @Override
  public Map<String, List<String>> getResponseHeaders() {
    return upstream.getResponseHeaders();
  }

  @Override
  public Uri getUri() {
    return upstream.getUri();
  }
}
