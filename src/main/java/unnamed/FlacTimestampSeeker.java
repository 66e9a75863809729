/*
 * Finds FLAC frames near the current peek position and compares their sample numbers with a
 * target, steering a search by timestamp. The private a scans byte by byte for the two-byte sync
 * code b and parses each match with FlacFrameReader into the shared holder c; the public a runs
 * that scan twice, a skip apart, to bracket the target.
 */
package unnamed;

public final class FlacTimestampSeeker implements TimestampSearcher {

  public final uj a;
  public final int b;
  public final SampleNumberHolder c;

  public FlacTimestampSeeker(uj metadata, int syncCode) {
    this.a = metadata;
    this.b = syncCode;
    c = new SampleNumberHolder();
  }

  /**
   * Moves the peek position to the next frame header that matches and returns the value read into
   * the holder; at the end of the input, returns the metadata's total instead.
   */
  private long a(PeekingExtractorInput input) {
    // Stops 6 bytes short of the input's length; reaching that bound makes the method return a.j
    // instead of a frame's number.
    while (input.a() < input.c - 6L) {
      uj metadata = this.a;
      int syncCode = this.b;
      SampleNumberHolder holder = this.c;

      long position = input.a();
      byte[] header = new byte[2];
      input.b(header, 0, 2, false);
      boolean matched;
      // A mismatch rewinds the peek to where this try began, so the step of one byte below moves
      // the search one byte at a time.
      if (((header[0] & 0xff) << 8 | header[1] & 0xff) != syncCode) {
        input.f = 0;
        input.a((int) (position - input.d), false);
        matched = false;
      } else {
        ek scratch = new ek(16);
        System.arraycopy(header, 0, scratch.a_3, 0, 2);
        scratch.b(LensesUtils.readFully(input, scratch.a_3, 2, 14));
        input.f = 0;
        input.a((int) (position - input.d), false);
        matched = FlacFrameReader.a(scratch, metadata, syncCode, holder);
      }
      if (matched) {
        break;
      }
      input.a(1, false);
    }
    long peekPosition = input.a();
    long length = input.c;
    if (peekPosition >= length - 6L) {
      input.a((int) (length - input.a()), false);
      return this.a.j;
    }
    return this.c.a;
  }

  @Override
  public final TimestampSearchResult a(PeekingExtractorInput input, long target) {
    long startPosition = input.d;
    long timestamp = a(input);
    long position = input.a();
    // Skips at least 6 bytes, or a.c if larger, so the second scan starts past the first header's
    // sync code.
    input.a(Math.max(6, this.a.c), false);
    long nextTimestamp = a(input);
    long nextPosition = input.a();
    // Example with target 5000: first 4096 and second 8192 returns the first frame's position;
    // second 4096 returns a result from the second frame; a first frame above 5000 returns its
    // timestamp with the start position.
    if (timestamp <= target && nextTimestamp > target) {
      return TimestampSearchResult.a(position);
    } else if (nextTimestamp <= target) {
      return TimestampSearchResult.b(nextTimestamp, nextPosition);
    } else {
      return TimestampSearchResult.a(timestamp, startPosition);
    }
  }
}
