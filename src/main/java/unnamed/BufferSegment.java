package unnamed;

/** A segment of a buffer. */
public final class BufferSegment {

  static final int SIZE = 8192;

  public final byte[] data;
  public int pos;
  /**
   * One past the last byte.
   */
  public int limit;
  public boolean shared;
  public boolean owner;

  public BufferSegment next;
  public BufferSegment prev;

  public BufferSegment() {
    data = new byte[SIZE];
    owner = true;
    shared = false;
  }

  public BufferSegment(byte[] data, int pos, int limit) {
    this.data = data;
    this.pos = pos;
    this.limit = limit;
    this.shared = true;
    this.owner = false;
  }

  public final BufferSegment sharedCopy() {
    shared = true;
    return new BufferSegment(data, pos, limit);
  }

  public final BufferSegment insertAfter(BufferSegment segment) {
    segment.prev = this;
    segment.next = next;
    next.prev = segment;
    next = segment;
    return segment;
  }

  public final void writeTo(BufferSegment sink, int byteCount) {
    // We can only write to owned segments.
    if (!sink.owner) throw new IllegalArgumentException();

    int limit = sink.limit;
    if (limit + byteCount > SIZE) {
      if (sink.shared) throw new IllegalArgumentException();

      int pos = sink.pos;
      if (limit + byteCount - pos > SIZE) throw new IllegalArgumentException();
      System.arraycopy(sink.data, pos, sink.data, 0, limit - pos);
      sink.limit -= sink.pos;
      sink.pos = 0;
    }

    System.arraycopy(data, pos, sink.data, sink.limit, byteCount);
    sink.limit += byteCount;
    pos += byteCount;
  }

  /**
   * Remove this segment from the ring and return the new head or null if ring was emptied.
   */
  public final BufferSegment pop() {
    BufferSegment result = next == this ? null : next;

    prev.next = next; // Link previous and next together.
    next.prev = prev;

    // Remove the self-link.
    next = null;
    prev = null;

    return result;
  }
}
