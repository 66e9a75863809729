/*
 * Reads a table of per-sample sizes from the holder's byte array. The constructor calls c(12) on
 * the reader, then reads the field width and the sample count. Each readSampleSize call returns
 * the next size: widths 8 and 16 read a whole value, and every other width reads one half of a
 * byte.
 */
package unnamed;

public final class SampleBitReader implements SampleSizeSource {
   public int nibbleIndex;
   public int currentByte;
   public final ParsableByteArray stream;
   public final int sampleSize;
   public final int sampleCount;

   public SampleBitReader(BufferedHolder holder) {
      ParsableByteArray reader = holder.reader;
      this.stream = reader;
      reader.c(12);
      // Masking with 255 keeps only the low eight bits of the value, so the width lies between 0
      // and 255.
      this.sampleSize = reader.n() & 255;
      this.sampleCount = reader.n();
   }

   @Override
   public int getSampleCount() {
      return this.sampleCount;
   }

   @Override
   public int readSampleSize() {
      int value = this.sampleSize;
      if (value == 8) {
         return this.stream.d();
      } else if (value == 16) {
         return this.stream.e();
      } else {
         // Sizes below 8 bits are packed two to a byte, high nibble first
         int index = this.nibbleIndex++;
         value = this.currentByte;
         // Any width other than 8 or 16 lands here. Even indices read a new byte and keep it, and
         // odd indices reuse it: byte 0xA3 gives (0xA3 & 240) >> 4 = 10, then 0xA3 & 15 = 3.
         if (index % 2 == 0) {
            value = this.stream.d();
            this.currentByte = value;
            return (value & 240) >> 4;
         } else {
            return value & 15;
         }
      }
   }

   @Override
   public boolean isFixedSize() {
      return false;
   }
}
