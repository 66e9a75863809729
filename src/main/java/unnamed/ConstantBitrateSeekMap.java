/*
 * Seeks by linear interpolation across the data region, treating the source's decoder.mode as
 * units per second and bitrate as the total length in those units.
 */
package unnamed;

public final class ConstantBitrateSeekMap implements TimeSource2 {
   public final BitrateSource source;

   public ConstantBitrateSeekMap(BitrateSource source) {
      this.source = source;
   }

   @Override
   public final boolean isSeekable() {
      return true;
   }

   @Override
   public final Pair3 getSeekPoints(long timeUs) {
      BitrateSource source = this.source;
      long granule = source.decoder.mode * timeUs / 1000000L;
      long dataStart = source.dataStart;
      long dataEnd = source.dataEnd;
      // Example: mode 48000, timeUs 500000, data from 1000 to 101000 and bitrate 48000 give
      // granule 24000, then 100000*24000/48000 + 1000 - 30000 = 21000, which is then clamped into
      // [1000, 100999].
      long offset = ArrayBinarySearch.constrainValue((dataEnd - dataStart) * granule / source.bitrate + dataStart - 30000L, dataStart, dataEnd - 1L);
      SeekPoint sp = new SeekPoint(timeUs, offset);
      return new Pair3(sp, sp);
   }

   @Override
   public final long getDurationUs() {
      BitrateSource source = this.source;
      StreamDecoder decoder = source.decoder;
      return source.bitrate * 1000000L / decoder.mode;
   }
}
