/*
 * Counts a media codec's pending buffers: input buffer indices go in a concurrent set, and output
 * and internal buffers in atomic counters, so any thread can update them. Releasing an internal
 * buffer lowers its counter and then passes the owning wrapper to
 * MediaCodecWrapper2.openIfFlushed.
 */
package unnamed;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.atomic.AtomicInteger;

public class PendingBufferCounter {
   public final Set<Integer> inputPendingBuffers;
   public final MediaCodecWrapper2 owner;
   public final AtomicInteger outputPendingBuffers;
   public final AtomicInteger internalPendingBuffers;

   public PendingBufferCounter(MediaCodecWrapper2 owner) {
      this.owner = owner;
      // Because this is a set, adding the same index twice counts it only once.
      this.inputPendingBuffers = new ConcurrentSkipListSet<>();
      this.outputPendingBuffers = new AtomicInteger(0);
      this.internalPendingBuffers = new AtomicInteger(0);
   }

   public final void releaseInternalBuffer() {
      this.internalPendingBuffers.decrementAndGet();
      MediaCodecWrapper2.openIfFlushed(this.owner);
   }

   @Override
   public String toString() {
      // Each count is read separately, so the three numbers may not come from a single moment.
      return String.format(Locale.ENGLISH, "NumOfInputPendingBuffer=%d, NumOfInternalPendingBuffer=%d, NumOfOutputPendingBuffer=%d", Integer.valueOf(this.inputPendingBuffers.size()), Integer.valueOf(this.internalPendingBuffers.get()), Integer.valueOf(this.outputPendingBuffers.get()));
   }
}
