/*
 * Converts between byte positions and playback time for a stream of fixed bitrate in bits per
 * second that starts at dataStartPosition. The constructor computes data size and duration once,
 * and an end position of -1 marks unknown length. newSession turns a target time into a
 * block-aligned byte position and, when possible, pairs it with the start of the next block.
 */
package unnamed;

public class ConstantBitrateSeekMap2 implements TimeSource2 {
   public final int bitrate;
   public final int blockSize;
   public final long dataEndPosition;
   public final long dataSize;
   public final long dataStartPosition;
   public final long durationUs;

   public ConstantBitrateSeekMap2(long dataEndPosition, long dataStartPosition, int bitrate, int blockSize) {
      this.dataEndPosition = dataEndPosition;
      this.dataStartPosition = dataStartPosition;
      int size;
      // -1 becomes 1, so seek offsets are then aligned to single bytes.
      if (blockSize != -1) {
         size = blockSize;
      } else {
         size = 1;
      }

      this.blockSize = size;
      this.bitrate = bitrate;
      if (dataEndPosition == -1L) {
         this.dataSize = -1L;
         // Unknown length: size stays -1 and duration gets a fixed negative sentinel.
         this.durationUs = -9223372036854775807L;
      } else {
         this.dataSize = dataEndPosition - dataStartPosition;
         // Example: 1,000,000 bytes at 128,000 bit/s gives 1,000,000*8*1,000,000/128,000 =
         // 62,500,000 us. A negative size counts as zero, and a zero bitrate throws
         // ArithmeticException.
         this.durationUs = Math.max(0L, this.dataSize) * 8L * 1000000L / bitrate;
      }

   }

   private long positionToTimeUs(long position) {
      return Math.max(0L, position - this.dataStartPosition) * 8L * 1000000L / (long)this.bitrate;
   }

   public static long bytesToTimeUs(long position, long dataStartPosition, int bitrate) {
      return Math.max(0L, position - dataStartPosition) * 8L * 1000000L / (long)bitrate;
   }

   @Override
   public boolean isReady() {
      return this.dataSize != -1L;
   }

   @Override
   public Pair3 newSession(long timeUs) {
      long size = this.dataSize;
      // Unknown length: both points are time 0 at the data start.
      if (size == -1L) {
         SeekPoint point = new SeekPoint(0L, this.dataStartPosition);
         return new Pair3(point, point);
      } else {
         // Target offset is bitrate * timeUs / 8,000,000; 128,000 bit/s at 1,000,000 us gives
         // 16,000 bytes.
         long bytes = this.bitrate * timeUs / 8000000L;
         long block = (long)this.blockSize;
         // Rounds down to a block boundary and clamps into [0, size - block]; 16,000 bytes with
         // 417-byte blocks gives 38*417 = 15,846.
         long offset = ArrayBinarySearch.clamp(bytes / block * block, 0L, size - block);
         long position = this.dataStartPosition + offset;
         // Time is recomputed from the aligned position, so rounding down moves it before the
         // requested time.
         long seekTimeUs = this.positionToTimeUs(position);
         SeekPoint seekPoint = new SeekPoint(seekTimeUs, position);
         SeekPoint nextPoint;
         // If the aligned point lies before the target and another block starts before the data
         // end, that block is the second point, so the pair brackets the target.
         if (seekTimeUs < timeUs) {
            long nextPosition = position + this.blockSize;
            if (nextPosition < this.dataEndPosition) {
               long nextTimeUs = this.positionToTimeUs(nextPosition);
               nextPoint = new SeekPoint(nextTimeUs, nextPosition);
               return new Pair3(seekPoint, nextPoint);
            }
         }

         // Otherwise both entries are the same point.
         nextPoint = seekPoint;
         return new Pair3(seekPoint, nextPoint);
      }
   }

   @Override
   public long currentTime() {
      return this.durationUs;
   }
}
