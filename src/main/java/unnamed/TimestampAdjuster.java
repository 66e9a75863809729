package unnamed;

/**
 * Adjusts and offsets sample timestamps.
 */
public final class TimestampAdjuster {

  /**
   * The most recently adjusted timestamp in microseconds, or -9223372036854775807 before the
   * first sample has been adjusted.
   */
  public volatile long lastSampleTimeUs;
  public long firstSampleTimeUs;
  public long timestampOffsetUs;

  public TimestampAdjuster(final long firstSampleTimestampUs) {
    this.lastSampleTimeUs = -9223372036854775807L;
    this.setFirstSampleTimeUs(firstSampleTimestampUs);
  }

  /**
   * Offsets timestamps so that the first is now {@code firstSampleTimestampUs}.
   *
   * @param firstSampleTimestampUs The desired value of the first adjusted timestamp in
   * microseconds.
   */
  public final synchronized void setFirstSampleTimeUs(final long firstSampleTimestampUs) {
    LensesUtils.checkState(this.lastSampleTimeUs == -9223372036854775807L);
    this.firstSampleTimeUs = firstSampleTimestampUs;
  }

  /**
   * Returns the offset applied to timestamps in microseconds, 0 if no offset is applied, or
   * -9223372036854775807 if no sample has been adjusted yet.
   */

  public final long getTimestampOffset() {
    if (this.firstSampleTimeUs == Long.MAX_VALUE) {
      return 0L;
    }
    if (this.lastSampleTimeUs == -9223372036854775807L) {
      return -9223372036854775807L;
    }
    return this.timestampOffsetUs;
  }

  /**
   * Converts a 90 kHz timestamp to microseconds, choosing the 33-bit wraparound closest to the
   * last adjusted sample, and adjusts it.
   */

  public final long adjustTimestamp(long timeUs) {
    if (timeUs == -9223372036854775807L) {
      return -9223372036854775807L;
    }
    if (this.lastSampleTimeUs != -9223372036854775807L) {
      final long lastSampleTimeTicks = this.lastSampleTimeUs * 90000L / 1000000L;
      final long wrapCount = (4294967296L + lastSampleTimeTicks) / 8589934592L;
      final long adjustedTimeTicks = (wrapCount - 1L) * 8589934592L + timeUs;
      timeUs += wrapCount * 8589934592L;
      if (Math.abs(adjustedTimeTicks - lastSampleTimeTicks) < Math.abs(timeUs - lastSampleTimeTicks)) {
        timeUs = adjustedTimeTicks;
      }
    }
    final long timeUs2 = timeUs * 1000000L / 90000L;
    return this.updateLastSample(timeUs2);
  }

  /**
   * Updates {@code lastSampleTimeUs} and returns the adjusted timestamp.
   */
  public final long updateLastSample(final long timeUs) {
    if (timeUs == -9223372036854775807L) {
      return -9223372036854775807L;
    }
    if (this.lastSampleTimeUs != -9223372036854775807L) {
      this.lastSampleTimeUs = timeUs;
    } else {
      if (this.firstSampleTimeUs != Long.MAX_VALUE) {
        this.timestampOffsetUs = this.firstSampleTimeUs - timeUs;
      }
      synchronized (this) {
        this.lastSampleTimeUs = timeUs;
        this.notifyAll();
      }
    }
    return timeUs + this.timestampOffsetUs;
  }
}
