/*
 * Reads a sample size and a sample count from the box buffer, starting at offset 12.
 */
package com.belrorix.camerakit.internal;

public final class SampleSizeBox implements SampleSizeInfo {

  public final ParsableBuffer buffer;
  public final int sampleSize;
  public final int sampleCount;

  public SampleSizeBox(BoxInput input) {
    buffer = input.buffer;
    buffer.setPosition(12);
    sampleSize = buffer.readInt();

    sampleCount = buffer.readInt();
  }

  @Override
  public final boolean isFixedSize() {
    return sampleSize != 0;
  }

  @Override
  public final int getSampleCount() {
    return sampleCount;
  }

  @Override
  public final int getSampleSize() {
    // A size of 0 means each sample has its own size: each call reads the next int, so calls must
    // follow sample order.
    return sampleSize == 0 ? buffer.readInt() : sampleSize;
  }
}
