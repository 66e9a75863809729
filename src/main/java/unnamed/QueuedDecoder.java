/*
 * Input buffers move from freeBuffers to pendingBuffer, then into queuedBuffers, and back to the
 * pool once they are used. dequeueOutputBuffer drains queued inputs whose d is at or before
 * positionUs, decodes each through the three abstract hooks and fills a free output buffer.
 * Callers must queue each dequeued input before dequeuing another, and flush returns every input
 * to the pool.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

/**
 * Decoder base that keeps a pool of input buffers, a pool of output buffers and a queue of
 * pending inputs ordered for output.
 */
public abstract class QueuedDecoder
    implements PlaybackControl {

  public final ArrayDeque<OrderedEntry> freeBuffers;
  public final ArrayDeque<SubtitleOutputBuffer> freeOutputs;
  public final PriorityQueue<OrderedEntry> queuedBuffers;

  /**
   * The input handed out by dequeueInputBuffer and not yet queued; checkState allows at most one
   * at a time.
   */
  public OrderedEntry pendingBuffer;
  /**
   * Stamped on each queued input in arrival order and reset to 0 by flush.
   */
  public long nextSequence;
  public long positionUs;

  public QueuedDecoder() {
    freeBuffers = new ArrayDeque<>();
    // Ten input buffers and two output buffers are preallocated; when a pool runs dry, the dequeue
    // methods return null instead of allocating.
    for (int i = 0; i < 10; i++) {
      freeBuffers.add(new OrderedEntry());
    }
    freeOutputs = new ArrayDeque<>();
    for (int i = 0; i < 2; i++) {
      freeOutputs.add(new RegisterAction(this));
    }
    queuedBuffers = new PriorityQueue<>();
  }

  @Override
  public void flush() {
    nextSequence = 0;
    positionUs = 0;
    // Queued and pending inputs both go back to the pool, so an input dequeued before flush must
    // not be queued after it.
    while (!queuedBuffers.isEmpty()) {
      releaseBuffer(queuedBuffers.poll());
    }
    if (pendingBuffer != null) {
      releaseBuffer(pendingBuffer);
      pendingBuffer = null;
    }
  }

  @Override
  public void seekTo(long locationUs) {
    positionUs = locationUs;
  }

  @Override
  public void release() {
    // Do nothing.
  }

  @Override
  public Object dequeueInputBuffer() {
    LensesUtils.checkState(pendingBuffer == null);
    if (freeBuffers.isEmpty()) {
      return null;
    }
    OrderedEntry buffer = freeBuffers.pollFirst();
    pendingBuffer = buffer;
    return buffer;
  }

  @Override
  public void queueInput(final Object inputBuffer) {
    FlaggedBuffer buffer = (InputBuffer) inputBuffer;
    LensesUtils.checkArgument(buffer == pendingBuffer);
    // An input flagged Integer.MIN_VALUE goes straight back to the pool without being sequenced or
    // queued.
    if (buffer.c(Integer.MIN_VALUE)) {
      releaseBuffer(pendingBuffer);
    } else {
      OrderedEntry pending = pendingBuffer;
      pending.sequence = nextSequence++;
      queuedBuffers.add(pending);
    }
    pendingBuffer = null;
  }

  @Override
  public Object dequeueOutputBuffer() {
    if (freeOutputs.isEmpty()) {
      return null;
    }
    // Drains in priority order while the head's d is at or before positionUs; with positionUs
    // 5000, heads with d 4000 and 5000 are drained, but the loop stops at 6000.
    while (!queuedBuffers.isEmpty() && queuedBuffers.peek().d <= positionUs) {
      OrderedEntry inputBuffer = queuedBuffers.poll();
      // Flag 4 marks the end of the stream.
      if (inputBuffer.c(4)) {
        // End of stream yields an output carrying only flag 4, and no decoding takes place for
        // that input.
        SubtitleOutputBuffer outputBuffer = freeOutputs.pollFirst();
        outputBuffer.b(4);
        releaseBuffer(inputBuffer);
        return outputBuffer;
      }
      decodeInput((InputBuffer) inputBuffer);
      if (canDecode()) {
        TrackDataSource subtitle = createOutputBuffer();
        // An output is produced only when canDecode holds and the input lacks the
        // Integer.MIN_VALUE flag; otherwise the input is released and the loop moves to the next
        // head.
        if (!inputBuffer.c(Integer.MIN_VALUE)) {
          SubtitleOutputBuffer outputBuffer = freeOutputs.pollFirst();
          outputBuffer.a(inputBuffer.d, subtitle, Long.MAX_VALUE);
          releaseBuffer(inputBuffer);
          return outputBuffer;
        }
      }
      releaseBuffer(inputBuffer);
    }
    return null;
  }

  private void releaseBuffer(OrderedEntry buffer) {
    // Every released input passes through b before it rejoins the free pool.
    buffer.b();
    freeBuffers.add(buffer);
  }

  /** Returns whether the decoder can be used to decode input buffers. */
  public abstract boolean canDecode();

  public abstract TrackDataSource createOutputBuffer();

  public abstract void decodeInput( InputBuffer inputBuffer);
}
