/*
 * Seek table over chunks held as parallel arrays of sizes, byte offsets, durations and start
 * times, all indexed by chunk. The constructor derives the total duration from the last chunk.
 * newSession maps a requested time to a pair of seek points by binary search over the start times.
 * isReady always returns true, and currentTime returns the total duration.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkIndex implements TimeSource2 {
   public final int[] sizes;
   public final long[] offsets;
   public final long[] durationsUs;
   public final long[] timesUs;
   public final int chunkCount;
   public final long durationUs;

   public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
      this.sizes = sizes;
      this.offsets = offsets;
      this.durationsUs = durationsUs;
      this.timesUs = timesUs;
      // The chunk count comes from sizes alone, so the other three arrays must be at least as
      // long. With start times {0, 1000} and durations {1000, 500}, the total is 500 + 1000 =
      // 1500. Empty arrays give 0.
      int lastChunk = this.chunkCount = sizes.length;
      long oldDuration = 0;
      if (lastChunk > 0) {
         oldDuration = durationsUs[lastChunk - 1] + timesUs[lastChunk - 1];
      }
      this.durationUs = oldDuration;
   }

   @Override
   public final boolean isReady() {
      return true;
   }

   @Override
   public final Pair3 newSession(long timeUs) {
      int chunkIndex = ArrayBinarySearch.binarySearch(this.timesUs, timeUs, true);
      SeekPoint a = new SeekPoint(this.timesUs[chunkIndex], this.offsets[chunkIndex]);
      SeekPoint b;
      // Pair the found chunk with the next one unless it already covers the time or is the last chunk
      if (a.timeUs >= timeUs || chunkIndex == this.chunkCount - 1) {
         b = a;
      } else {
         // If the search lands on chunk 1 for time 1500, with start times {0, 1000, 2000}, the
         // pair is (1000 at offsets[1], 2000 at offsets[2]).
         int followingChunkIndex = chunkIndex + 1;
         b = new SeekPoint(timesUs[followingChunkIndex], offsets[followingChunkIndex]);
      }

      return new Pair3(a, b);
   }

   @Override
   public final long currentTime() {
      // This is the fixed total computed in the constructor, not a running clock.
      return durationUs;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ChunkIndex(");
      builder.append("length=");
      builder.append(this.chunkCount);
      builder.append(", ");
      builder.append("sizes=");
      builder.append(Arrays.toString(this.sizes));
      builder.append(", ");
      builder.append("offsets=");
      builder.append(Arrays.toString(this.offsets));
      builder.append(", ");
      // The label prints the timesUs array.
      builder.append("timeUs=");
      builder.append(Arrays.toString(this.timesUs));
      builder.append(", ");
      builder.append("durationsUs=");
      builder.append(Arrays.toString(this.durationsUs));
      builder.append(")");
      return builder.toString();
   }
}
