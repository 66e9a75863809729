/*
 * Converts strings to UTF-8 bytes with percent escapes and back. Each direction first scans for a
 * byte that needs work and skips the rewrite when none is found.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.nio.ByteBuffer;

// Percent-encodes bytes outside printable ASCII and the '%' sign itself.
public final class PercentEncodingCodec implements Codec {
   public static final byte[] HEX_DIGITS = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 65, 66, 67, 68, 69, 70};

   @Override
   public final byte[] encode(Object value) {
      byte[] bytes = ((String) value).getBytes(TextCharsets.UTF_8);
      int i = 0;
      while (i < bytes.length) {
         if (!needsEscape(bytes[i])) {
            i++;
            continue;
         }
         // Bytes before i are copied as they are and each later byte may grow to three: with 5
         // bytes and the first escape at index 2, that is 2 + 3 * 3 = 11 slots, trimmed to out
         // afterwards.
         byte[] escaped = new byte[(bytes.length - i) * 3 + i];
         if (i != 0) {
            System.arraycopy(bytes, 0, escaped, 0, i);
         }
         int out = i;
         for (; i < bytes.length; i++) {
            byte b = bytes[i];
            if (needsEscape(b)) {
               escaped[out] = 37;
               byte[] digits = HEX_DIGITS;
               // Shifting and masking give nibbles from 0 to 15 even for negative bytes, which
               // keeps both indexes inside the 16-entry table.
               escaped[out + 1] = digits[b >> 4 & 0xf];
               escaped[out + 2] = digits[b & 0xf];
               out += 3;
            } else {
               escaped[out] = b;
               out++;
            }
         }
         bytes = new byte[out];
         System.arraycopy(escaped, 0, bytes, 0, out);
         break;
      }
      return bytes;
   }

   @Override
   public final Object decode(byte[] bytes) {
      int i = 0;
      while (i < bytes.length) {
         byte b = bytes[i];
         // A '%' with fewer than two bytes after it stays plain text here, while one with two
         // bytes after it sends decoding to the slow path even when those bytes are not hex.
         if (b >= 32 && b < 126 && (b != 37 || i + 2 >= bytes.length)) {
            i++;
            continue;
         }
         // Decoding never makes the output longer than the input, so a buffer the size of the
         // input always fits.
         ByteBuffer buffer = ByteBuffer.allocate(bytes.length);
         int index = 0;
         while (index < bytes.length) {
            if (bytes[index] == 37 && index + 2 < bytes.length) {
               try {
                  buffer.put((byte) Integer.parseInt(new String(bytes, index + 1, 2, TextCharsets.ASCII), 16));
                  index += 3;
                  continue;
               } catch (NumberFormatException e) {
                  // Not a valid escape; the '%' is kept as is.
               }
            }
            buffer.put(bytes[index]);
            index++;
         }
         return new String(buffer.array(), 0, buffer.position(), TextCharsets.UTF_8);
      }
      // Reached only when every byte is from 32 to 125 and no '%' has two bytes after it; the
      // high-byte-0 constructor maps each byte to the char of the same value.
      return new String(bytes, 0);
   }

   private static boolean needsEscape(byte b) {
      return b < 32 || b >= 126 || b == 37;
   }
}
