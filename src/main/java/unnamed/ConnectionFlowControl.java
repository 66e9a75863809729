package unnamed;

import java.io.IOException;

public class ConnectionFlowControl {
  private void flush() {
      try {
          frameWriter.flush();
      } catch (IOException e) {
          throw new RuntimeException(e);
      }
  }
  /**
   * Even if the connection flow-control window is positive, it is possible that all streams are
   * stalled due to their own flow-control windows. To handle that case, whenever the state of the
   * connection flow-control window changes, distribute it to streams.
   */
  public final void distributeWindow() {
    // Round-robin pass: each round offers every eligible stream an equal share. For example, 10
    // bytes across 3 streams gives a share of 4, so the streams get 4, 4 and 2.
    Stream[] streams = transport.streams();
    int remaining = connectionWindow.size;
    int eligible = streams.length;
    while (eligible > 0 && remaining > 0) {
      int share = (int) Math.ceil(remaining / (float)eligible);
      int newEligible = 0;
      // Streams whose window still has room are moved to the front of the array, so the next round
      // considers only them.
      for (int i = 0; i < eligible && remaining > 0; i++) {
        Stream stream = streams[i];
        FlowWindow flowWindow_ = streamWindow( stream);
        int bytesForStream = Math.min(remaining, Math.min(flowWindow_.available(), share));
        if (bytesForStream > 0) {
          // Credit is only tallied here across rounds; it is written in the second pass below.
          flowWindow_.unacked += bytesForStream;
          remaining -= bytesForStream;
        }
        if (flowWindow_.available() > 0) {
          streams[newEligible] = stream;
          newEligible++;
        }
      }

      eligible = newEligible;
    }


    // Drain each stream's tallied credit and reset it, so no allocation carries into the next
    // call.
    WindowCounter amounter = new WindowCounter();

    // Flush bytes for each stream.
    for (Stream stream : transport.streams()) {
      FlowWindow flowWindow = streamWindow(stream);
      flowWindow.drain(flowWindow.unacked, amounter);
      flowWindow.unacked = 0;
    }

    // Flush only if some stream actually wrote bytes.
    boolean needsFlush = (amounter.total > 0);
    if (needsFlush) flush();
  }

  public final void receiveData(boolean endOfStream, int streamId, Buffer source, boolean shouldFlush) {
      LensesUtils.requireNonNullWithMessage(source, "source");
      Stream stream = transport.stream(streamId);
      // Data for an unknown stream id is dropped without error.
      if (stream == null) {
          // Ignore this data frame.
          return;
      }
      FlowWindow flowWindow = streamWindow(stream);
      int headerBytes = flowWindow.bytesAvailable();
      boolean earlierBytesBuffered = (flowWindow.buffer.size > 0);

      int dataLength = (int) source.size;
      // Once anything is buffered, new data must queue behind it to keep byte order, even when
      // credit is available.
      if (earlierBytesBuffered || headerBytes < dataLength) {
          // Immediately consume as many bytes as we've been allocated. Save the rest in case more
          // bytes are assigned.
          if (!earlierBytesBuffered && headerBytes > 0) {
              int bytesNow = headerBytes;
              // endStream stays false here because the rest of the data is still pending in the
              // buffer.
              flowWindow.writeData(source, bytesNow,  false);
          }
          // Everything still in the source goes into the buffer, and is written later.
          int bytesLater = (int) source.size;
          flowWindow.buffer.write(source, bytesLater);
          // Sticky, so end of stream is signalled only after the buffered bytes drain.
          flowWindow.endStream |= endOfStream;
      } else {
          // There is sufficient credit for this data. Write it right away.
          flowWindow.writeData(source, dataLength, endOfStream);
      }

      if (shouldFlush) {
          flush();
      }
  }

  /**
   * Creates the stream's window lazily with the current initialWindowSize. Later changes to that
   * size affect only streams without a window yet.
   */
  private FlowWindow streamWindow(Stream stream) {

      FlowWindow flowWindow = (FlowWindow) stream.window;
      if (flowWindow == null) {
      flowWindow = (FlowWindow) new FlowWindow(this, stream, initialWindowSize);
      stream.window = flowWindow;
    }
    return flowWindow;
  }
  /**
   * A null stream means the connection window: claim the delta, then share the new credit among
   * the streams.
   */
  public final int updateWindow(Stream stream, int delta) {
    if (stream == null) {
      int remaining = connectionWindow.claim(delta);
      distributeWindow();
      return remaining;
    }

    FlowWindow flowWindow = streamWindow(stream);
    int remaining = flowWindow.claim(delta);

    // we have updated the window, we need to check if we have any data
    // that was buffered due to window size that we can now process!
    WindowCounter amounter = new WindowCounter();
    // The new credit may release buffered data, so drain up to what is now available.
    int buffered = (int) (flowWindow.bytesAvailable());
    flowWindow.drain(buffered, amounter);
    boolean needsFlush = (amounter.total > 0);
    if (needsFlush) flush();

    return remaining;
  }

  public ConnectionFlowControl(Transport transport, FrameWriter frameWriter) {
    this.transport = LensesUtils.requireNonNullWithMessage(transport, "transport");
    this.frameWriter = LensesUtils.requireNonNullWithMessage(frameWriter, "frameWriter");
    // Used only when a stream's window is first created, in streamWindow.
    this.initialWindowSize = 65535;
    this.connectionWindow = new FlowWindow(this);
  }

  public final   Transport  transport;
  public final FrameWriter frameWriter;
  public int initialWindowSize;
  public final FlowWindow connectionWindow ;
}
