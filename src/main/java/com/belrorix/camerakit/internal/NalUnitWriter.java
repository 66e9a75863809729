package com.belrorix.camerakit.internal;

import java.util.Arrays;

public final class NalUnitWriter {

  public static final byte[] START_CODE = new byte[] {0, 0, 1};

  /**
   * True if data is being appended to {@code buffer}.
   */
  public boolean enabled;
  /**
   * The buffer to hold the appended data.
   */
  public byte[] buffer;
  /**
   * The number of valid bytes that are currently in {@code buffer}.
   */
  public int size;

  public int unusedCount;

  public NalUnitWriter() {
    buffer = new byte[128];
  }

  /**
   * Adds the byte array provided by {@code data} to {@code buffer}, growing it if needed.
   *
   * @param data Holds the data to be added.
   * @param begin The start offset in {@code data}.
   * @param end The end offset (exclusive) in {@code data}.
   */
  public final void write(byte[] data, int begin, int end) {
    if (!enabled) {
      return;
    }
    int length = end - begin;
    byte[] buffer = this.buffer;
    int neededSize = size + length;
    if (buffer.length < neededSize) {
      this.buffer = Arrays.copyOf(buffer, neededSize * 2);
    }
    System.arraycopy(data, begin, this.buffer, size, length);
    size += length;
  }

}
