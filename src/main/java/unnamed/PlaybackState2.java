/*
 * Mutable playback state holding a zero-offset TimestampAdjuster, three time markers, flags and a
 * reusable ParsableByteArray.
 */
package unnamed;

public final class PlaybackState2 {
  public final TimestampAdjuster clock;

  public long startTimeUs;
  public long endTimeUs;

  public long lastSeekUs;

  public boolean started;
  public final ParsableByteArray sink;

  public boolean prepared;
  public boolean ended;

  public PlaybackState2() {
    clock = new TimestampAdjuster(0L);
    // All three times start at Long.MIN_VALUE + 1.
    startTimeUs = -9223372036854775807L;
    endTimeUs = -9223372036854775807L;
    lastSeekUs = -9223372036854775807L;
    sink = new ParsableByteArray();
  }

  public final int read(DefaultExtractorInput input) {
    // read empties the sink, marks the state started, rewinds the input's buffer position and
    // always returns 0.
    sink.reset(ArrayBinarySearch.EMPTY_BYTES);
    started = true;
    input.bufferPosition = 0;
    return 0;
  }
}
