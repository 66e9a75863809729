/*
 * Wraps a SampleStream so its reads stop at the end of a ClippingPeriod. Reads are blocked while
 * the period holds a pending initial discontinuity position. Once a buffer reaches endUs, it
 * replaces the data with an end-of-stream buffer for this and every later read. Format reads drop
 * the encoder padding when the clip has an end.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ClippingSampleStream implements SampleStream {
  public final ClippingPeriod clipping;
  public final SampleStream delegate;
  public boolean sentEndOfStream;

  public ClippingSampleStream(ClippingPeriod clipping, SampleStream delegate) {
    this.clipping = clipping;
    this.delegate = delegate;
  }

  @Override
  public final boolean isReady() {
    // Not ready while the period's pending position differs from -9223372036854775807, whatever
    // the delegate reports.
    return (clipping.pendingInitialDiscontinuityPositionUs != -9223372036854775807L ? 1 : 0) == 0 && delegate.isReady();
  }

  @Override
  public final void maybeThrowError() {
    delegate.maybeThrowError();
  }

  // Results: -3 nothing read, -4 buffer read, -5 format read
  @Override
  public final int readData(FormatHolder formatHolder, GrowableByteBuffer buffer, boolean requireFormat) {
    long pendingInitialDiscontinuityPositionUs = this.clipping.pendingInitialDiscontinuityPositionUs;
    int zero = 0;
    // Nothing is read from the delegate until the period clears its pending discontinuity
    // position.
    if ((pendingInitialDiscontinuityPositionUs != -9223372036854775807L ? 1 : 0) != 0) {
      return -3;
    }
    // After the end has been reported once, later reads return flag 4 again and never touch the
    // delegate.
    if (this.sentEndOfStream) {
      buffer.setFlags(4);
      return -4;
    }
    int result = this.delegate.readData(formatHolder, buffer, requireFormat);
    if (result == -5) {
      Format2 format = formatHolder.format;
      format.getClass();
      // With encoderDelay 1024, encoderPadding 500 and endUs set, the format becomes
      // copyWithGaplessInfo(1024, 0), since the trailing padding falls outside the clip.
      if (format.encoderDelay != 0 || format.encoderPadding != 0) {
        this.clipping.getClass();
        formatHolder.format = format.copyWithGaplessInfo(format.encoderDelay, this.clipping.endUs == Long.MIN_VALUE ? format.encoderPadding : zero);
      }
      return -5;
    }
    // An empty read (-3) also ends the stream when the clipping's buffered position is
    // Long.MIN_VALUE.
    ClippingPeriod clipping = this.clipping;
    long endUs = clipping.endUs;
    // Past the clip end: report end of stream from now on
    if (endUs != Long.MIN_VALUE && (result == -4 && buffer.baseOffset >= endUs || result == -3 && clipping.getBufferedPositionUs() == Long.MIN_VALUE)) {
      buffer.clear();
      buffer.setFlags(4);
      this.sentEndOfStream = true;
      return -4;
    }
    return result;
  }

  @Override
  public final int skipData(long timeUs) {
    if ((clipping.pendingInitialDiscontinuityPositionUs != -9223372036854775807L ? 1 : 0) != 0) {
      return -3;
    }
    return delegate.skipData(timeUs);
  }
}
