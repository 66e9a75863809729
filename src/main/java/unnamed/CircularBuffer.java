/*
 * Holds a channel count, a capacity and a byte array sized from the capacity, plus a mutable
 * position that starts at zero.
 */
package unnamed;

public final class CircularBuffer {
  public final int channelCount;
  public final int capacity;
  public final byte[] buffer;
  public int position;

  public CircularBuffer(int channelCount, int capacity) {
    this.channelCount = channelCount;
    this.capacity = capacity;
    // The array holds capacity*2-1 bytes, so a capacity of 4 gives 7 bytes.
    this.buffer = new byte[capacity * 2 - 1];
    this.position = 0;
  }
}
