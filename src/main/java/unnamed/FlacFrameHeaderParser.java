/*
 * Checks whether the bytes at the read position form a FLAC frame header that agrees with the
 * stream info. It reads, in header order, the 32-bit head, the coded number, optional block-size
 * and sample-rate bytes and the CRC-8. The helpers consume bytes as they go, so the order of their
 * calls cannot change. The read position is left where reading stopped, whatever the result.
 */
package unnamed;

public abstract class FlacFrameHeaderParser {
   // Validates a FLAC frame header at the current position, including its CRC-8.
   public static boolean matchesHeader(ParsableByteArray bytes, FlacStreamInfo streamInfo, int frameStartMarker, TimestampHolder holder) {
      int startPosition = bytes.position;
      // The head holds a 16-bit marker, then 4-bit block-size, sample-rate and channel keys, a
      // 3-bit sample-size key and one reserved bit.
      long header = bytes.readUnsignedInt();
      long marker = header >>> 16;
      if (marker != frameStartMarker) {
         return false;
      }
      // This line runs only when the marker equals frameStartMarker, so it tests that marker's low
      // bit; when the bit is set, the coded number is used as a sample number as it stands.
      boolean isBlockSizeVariable = (marker & 1L) == 1L;
      int blockSizeKey = (int) (header >> 12 & 0xfL);
      int sampleRateKey = (int) (header >> 8 & 0xfL);
      int channelKey = (int) (0xfL & header >> 4);
      int bitsPerSampleKey = (int) (header >> 1 & 7L);
      boolean reservedBitSet = (header & 1L) == 1L;
      // Keys 0 to 7 mean key + 1 channels, keys 8 to 10 pass only for two-channel streams, and
      // higher keys never pass.
      boolean channelsMatch = channelKey <= 7 ? channelKey == streamInfo.channels - 1 : channelKey <= 10 && streamInfo.channels == 2;
      boolean bitsPerSampleMatch = bitsPerSampleKey == 0 || bitsPerSampleKey == streamInfo.bitsPerSample;
      if (channelsMatch && bitsPerSampleMatch && !reservedBitSet && readCodedSampleNumber(bytes, streamInfo, isBlockSizeVariable, holder)) {
         int blockSize = readBlockSize(bytes, blockSizeKey);
         // A result of -1 comes from key 0, and a size above the stream's maximum also rejects the
         // header.
         if (blockSize != -1 && blockSize <= streamInfo.maxBlockSize) {
            int sampleRate = streamInfo.sampleRate;
            boolean sampleRateMatches;
            // Key 0 always matches and keys 1 to 11 compare with the stored key. Key 12 reads kHz,
            // so 44 gives 44000; key 13 reads Hz; key 14 reads tens of Hz, so 4410 gives 44100.
            // Key 15 fails.
            if (sampleRateKey != 0) {
               if (sampleRateKey <= 11) {
                  sampleRateMatches = sampleRateKey == streamInfo.sampleRateKey;
               } else if (sampleRateKey == 12) {
                  sampleRateMatches = bytes.readUnsignedByte() * 1000 == sampleRate;
               } else if (sampleRateKey <= 14) {
                  int value = bytes.readUnsignedShort();
                  sampleRateMatches = (sampleRateKey == 14 ? value * 10 : value) == sampleRate;
               } else {
                  sampleRateMatches = false;
               }
            } else {
               sampleRateMatches = true;
            }
            if (sampleRateMatches) {
               // The CRC-8 covers the bytes from startPosition up to, but not including, the CRC
               // byte itself, starting from 0.
               int crc = bytes.readUnsignedByte();
               int endPosition = bytes.position;
               if (crc == ArrayBinarySearch.crc8(bytes.data, startPosition, endPosition - 1, 0)) {
                  return true;
               }
            }
         }
      }
      return false;
   }

   public static int readBlockSize(ParsableByteArray bytes, int blockSizeKey) {
      switch (blockSizeKey) {
         case 1:
            return 192;
         case 2:
         case 3:
         case 4:
         case 5:
            // Keys 2 to 5 double from 576: key 3 gives 576 << 1 = 1152.
            return 576 << blockSizeKey - 2;
         case 6:
            // The stored byte holds the size minus one, so 255 means 256.
            return bytes.readUnsignedByte() + 1;
         case 7:
            return bytes.readUnsignedShort() + 1;
         case 8:
         case 9:
         case 10:
         case 11:
         case 12:
         case 13:
         case 14:
         case 15:
            // Keys 8 to 15 double from 256: key 12 gives 256 << 4 = 4096.
            return 256 << blockSizeKey - 8;
         default:
            return -1;
      }
   }

   private static boolean readCodedSampleNumber(ParsableByteArray bytes, FlacStreamInfo streamInfo, boolean isBlockSizeVariable, TimestampHolder holder) {
      long number;
      try {
         // A malformed coded number throws NumberFormatException, which is reported as false.
         number = bytes.readUtf8EncodedLong();
      } catch (NumberFormatException e) {
         return false;
      }
      // With a fixed block size the number counts frames and is scaled to samples: frame 3 with
      // maxBlockSize 4096 gives 12288.
      holder.timestamp = !isBlockSizeVariable ? number * streamInfo.maxBlockSize : number;
      return true;
   }
}
