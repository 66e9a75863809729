/*
 * Seek map over two parallel arrays, one of times in microseconds and one of positions, which must
 * be the same length and sorted for the floor searches. getTimeUs maps a position to the time of
 * the entry at or before it, and getSeekPoints returns the entry at or before a time plus the next
 * one. getDurationUs returns the constructor's third argument and getDataEndPosition its fourth.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ChunkIndexSeekMap implements SeekMap {
   public final long[] durationsUs;
   public final long[] offsets;
   public final long durationUs;
   public final long firstOffset;

   public ChunkIndexSeekMap(long[] durationsUs, long[] offsets, long firstOffset, long durationUs) {
      this.durationsUs = durationsUs;
      this.offsets = offsets;
      this.firstOffset = firstOffset;
      this.durationUs = durationUs;
   }

   @Override
   public final long getTimeUs(long position) {
      int idx = ArrayBinarySearch.binarySearchFloor(this.offsets, position, true);
      return this.durationsUs[idx];
   }

   @Override
   public final boolean isSeekable() {
      return true;
   }

   @Override
   public final Pair3 getSeekPoints(long timeUs) {
      int floorIdx = ArrayBinarySearch.binarySearchFloor(this.durationsUs, timeUs, true);
      long offsetUs = this.durationsUs[floorIdx];
      long offsetsPosition = this.offsets[floorIdx];
      SeekPoint floorSeekPoint = new SeekPoint(offsetUs, offsetsPosition);

      SeekPoint ceilingSeekPoint;
      // Example: with times {0, 1000, 2000}, positions {100, 500, 900} and timeUs 1500 landing on
      // index 1, the result is (1000, 500) and (2000, 900). At the last index or on an exact
      // match, both points are the same.
      if (floorSeekPoint.timeUs < timeUs && floorIdx != this.durationsUs.length - 1) {
         long[] durationsUs = this.durationsUs;
         int ceilingIdx = floorIdx + 1;
         offsetUs = durationsUs[ceilingIdx];
         long[] offsets = this.offsets;
         offsetsPosition = offsets[ceilingIdx];
         ceilingSeekPoint = new SeekPoint(offsetUs, offsetsPosition);
      } else {
         ceilingSeekPoint = floorSeekPoint;
      }

      return new Pair3(floorSeekPoint, ceilingSeekPoint);
   }

   @Override
   public final long getDurationUs() {
      return this.firstOffset;
   }

   @Override
   public final long getDataEndPosition() {
      return this.durationUs;
   }
}
