/*
 * Maps between byte positions and playback times for a stream whose data region starts at
 * dataStart. It uses an optional table in which entry i gives the position reached at i percent of
 * durationUs, on a 0 to 256 scale of dataSize. Both directions interpolate linearly between
 * neighbouring entries, and the last entry's segment ends at 256. Without a table the stream is
 * not seekable, and seeks land at dataStart plus minBlockSize.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class VbrSeekMap implements SeekMap {
   public final long dataStart;
   public final int minBlockSize;
   public final long durationUs;
   public final long[] seekTable;
   public final long dataSize;
   public final long dataEndPosition;

   public VbrSeekMap(long dataStart, int minBlockSize, long durationUs, long dataSize, long[] seekTable) {
      this.dataStart = dataStart;
      this.minBlockSize = minBlockSize;
      this.durationUs = durationUs;
      this.seekTable = seekTable;
      this.dataSize = dataSize;
      long endPosition;
      // A dataSize of -1 marks an unknown size, which makes the end position -1 too.
      if (dataSize != -1L) {
         endPosition = dataStart + dataSize;
      } else {
         endPosition = -1L;
      }

      this.dataEndPosition = endPosition;
   }

   @Override
   public final long getDataEndPosition() {
      return this.dataEndPosition;
   }

   @Override
   public final long getDurationUs() {
      return this.durationUs;
   }

   @Override
   public final boolean isSeekable() {
      return this.seekTable != null;
   }

   @Override
   public final long positionToTimeUs(long position) {
      long offset = position - this.dataStart;
      if (this.isSeekable()) {
         // Offsets within the first minBlockSize bytes map to time zero.
         if (offset <= (long)this.minBlockSize) {
            return 0L;
         } else {
            long[] table = LensesUtils.copyOf(this.seekTable);
            double scaledPosition = (double)offset * (double)256 / (double)this.dataSize;
            // The returned index is used as the lower table entry. For example, with dataSize
            // 25,600 and a 10,000,000 µs duration, offset 12,800 scales to 128. If table[49]=120
            // and table[50]=136, the result lies halfway between 4,900,000 and 5,000,000, giving
            // 4,950,000.
            int index = ArrayBinarySearch.binarySearch(table, (long)scaledPosition, true);
            long duration = this.durationUs;
            long previousTimeUs = (long)index * duration / 100L;
            long previousScaled = table[index];
            long nextTimeUs = (long)(index + 1) * duration / 100L;
            long nextScaled;
            if (index == 99) {
               nextScaled = 256L;
            } else {
               nextScaled = table[index + 1];
            }

            double interpolation;
            // Equal neighbouring entries would divide by zero, so the lower time is returned.
            if (previousScaled == nextScaled) {
               interpolation = 0.0D;
            } else {
               interpolation = (scaledPosition - (double)previousScaled) / (double)(nextScaled - previousScaled);
            }

            return Math.round(interpolation * (double)(nextTimeUs - previousTimeUs)) + previousTimeUs;
         }
      } else {
         return 0L;
      }
   }

   @Override
   public final Pair3 getSeekPoints(long timeUs) {
      if (!this.isSeekable()) {
         SeekPoint point = new SeekPoint(0L, this.dataStart + (long)this.minBlockSize);
         return new Pair3(point, point);
      } else {
         long clampedTimeUs = ArrayBinarySearch.clamp(timeUs, 0L, this.durationUs);
         double percent = (double)clampedTimeUs * (double)100 / (double)this.durationUs;
         double scaledPosition = 0.0D;
         if (!(percent <= 0.0D)) {
            if (percent >= 100.0D) {
               scaledPosition = (double)256;
            } else {
               int index = (int)percent;
               long[] table = LensesUtils.copyOf(this.seekTable);
               double previousScaled = (double)table[index];
               double nextScaled;
               if (index == 99) {
                  nextScaled = (double)256;
               } else {
                  nextScaled = (double)table[index + 1];
               }

               // For example, 25.5 percent with table[25]=64 and table[26]=72 gives 68, which for
               // dataSize 25,600 becomes offset 6,800.
               scaledPosition = previousScaled + (nextScaled - previousScaled) * (percent - (double)index);
            }
         }

         long offset = Math.round(scaledPosition / (double)256 * (double)this.dataSize);
         // Keeps the target inside the data, at least minBlockSize bytes in and no further than
         // its last byte.
         offset = Math.max((long)this.minBlockSize, Math.min(offset, this.dataSize - 1L));
         SeekPoint point = new SeekPoint(clampedTimeUs, this.dataStart + offset);
         return new Pair3(point, point);
      }
   }
}
