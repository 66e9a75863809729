/*
 * Stream sink that reaches its real state by casting itself to the InitializingOutboundStream or
 * FramedOutboundStream subclass. initialize points the queue's tail back at the queue and makes
 * that tail the head. request hands the count to a task that the transport state runs. flush,
 * setCompressor and writeMessage act on the framed writer.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.InputStream;

public abstract class AbstractOutboundStream implements StreamSink3 {
   @Override
   public void initialize() {
      OutboundQueue queue = ((InitializingOutboundStream)this).state;
      queue.tail.owner = queue;
      queue.head = queue.tail;
   }

   @Override
   public final void request(int count) {
      StreamTransportState state = ((InitializingOutboundStream)this).state;
      PerfMarkBackend impl = PerfMarkLoader.impl;
      TraceLink link = PerfMarkBackend.getSecondary();
      // The count is not acted on here; it travels inside the task, tagged with the current trace
      // link.
      RequestRunnable task = new RequestRunnable(state, link, count);
      state.execute(task);
   }

   @Override
   public final void flush() {
      FramedOutboundStream stream = (FramedOutboundStream)this;
      if (!stream.writer.isClosed()) {
         stream.writer.flush();
      }

   }

   @Override
   public final void setCompressor(StreamCodec codec) {
      FramedOutboundStream stream = (FramedOutboundStream)this;
      stream.writer.setCompressor(LensesUtils.requireNonNullWithMessage(codec, "compressor"));
   }

   @Override
   public final void writeMessage(InputStream message) {
      LensesUtils.requireNonNullWithMessage(message, "message");

      try {
         if (!((FramedOutboundStream)this).writer.isClosed()) {
            ((FramedOutboundStream)this).writer.writePayload(message);
         }
      } finally {
         // Runs even when the writer is closed or writing throws, so the caller's message stream
         // is closed in every case.
         Closeables.closeQuietly(message);
      }

   }
}
