/*
 * Seeded 32-bit Murmur3-style hash over byte arrays and character sequences. Both paths read input
 * as little-endian 4-byte blocks, scramble each with mixK1, fold it into the running h1 with
 * mixH1, then mix the leftover bytes and finish with fmix32 using the total byte length. For the
 * charset equal to Charsets.CHARSET, text is encoded to UTF-8 byte patterns on the fly without
 * allocating a byte array; any other charset, and an unpaired surrogate, goes through getBytes and
 * the byte-array path.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.Serializable;
import java.nio.charset.Charset;

public final class Murmur3HashFunction extends wn implements Serializable {

   /**
    * The seed-0 instance shared by callers; equality and hashing of the function depend only on
    * its seed.
    */
   public static final wn MURMUR3_32 = new Murmur3HashFunction(0);

   public final int seed;

   static {
      new Murmur3HashFunction(HashSeeds.a);
   }

   private Murmur3HashFunction(int seed) {
      this.seed = seed;
   }

   public static int mixK1(int k1) {
      // Multiply, rotate left by 15, multiply: the scramble each block gets before it joins the
      // hash.
      return Integer.rotateLeft(k1 * -862048943, 15) * 461845907;
   }

   public static int mixH1(int h1, int k1) {
      // Rotates the combined value left by 13, then returns it times 5 plus a constant.
      int mixed = Integer.rotateLeft(h1 ^ k1, 13);
      return mixed * 5 + -430675100;
   }

   public static int getIntLittleEndian(byte[] input, int offset) {
      // The first byte becomes the lowest 8 bits; the top byte needs no mask because shifting left
      // by 24 pushes its sign-extension bits out. Bytes 01 02 03 04 give 0x04030201.
      return input[offset] & 255 | (input[offset + 1] & 255) << 8 | (input[offset + 2] & 255) << 16 | input[offset + 3] << 24;
   }

   public static long charToThreeUtf8Bytes(char c) {
      // Packs the three bytes lead byte lowest: for U+20AC the lead byte 0xE2 sits in bits 0-7,
      // 0x82 in bits 8-15 and 0xAC in bits 16-23, giving 0xAC82E2.
      return (c & 0x3f | 0x80) << 16 | ((c >>> 12 | 0x1e0) & 0xff | (c >>> 6 & 0x3f | 0x80) << 8);
   }

   public static long charToTwoUtf8Bytes(char c) {
      // For U+00E9 the lead byte is (0xE9 >>> 6 | 0x3C0) & 0xFF = 0xC3 and the trail byte is 0x29
      // | 0x80 = 0xA9, so the result is 0xA9C3 with the lead byte lowest.
      return (long)((c >>> 6 | 960) & 255 | (c & 63 | 128) << 8);
   }

   public static long codePointToFourUtf8Bytes(int codePoint) {
      // Four bytes for a code point above U+FFFF, again with the lead byte in the lowest 8 bits.
      return (codePoint >>> 18 | 0xf0L) & 0xffL | (codePoint >>> 12 & 0x3f | 0x80L) << 8 | (codePoint >>> 6 & 0x3f | 0x80L) << 16 | (codePoint & 0x3f | 0x80L) << 24;
   }

   public static HexBytes fmix32(int h1, int length) {
      // The byte length is fed into the final mix before the shift-and-multiply rounds spread
      // every bit across the result.
      int mixed = h1 ^ length;
      mixed = (mixed ^ mixed >>> 16) * -2048144789;
      mixed = (mixed ^ mixed >>> 13) * -1028477387;
      return HexBytes.ofBits(mixed ^ mixed >>> 16);
   }

   @Override
   public final HexBytes a(CharSequence input, Charset charset) {
      if (Charsets.CHARSET.equals(charset)) {
         int length = input.length();
         int h1 = this.seed;
         int shift = 0;
         int len = 0;

         int i;
         // fast path: four ASCII characters at a time
         for(i = 0; i + 4 <= length; len += 4) {
            char c0 = input.charAt(i);
            char c1 = input.charAt(i + 1);
            char c2 = input.charAt(i + 2);
            char c3 = input.charAt(i + 3);
            if(c0 >= 128 || c1 >= 128 || c2 >= 128 || c3 >= 128) {
               break;
            }

            // Each ASCII char is one byte, so four chars packed little-endian form one full block,
            // the same block the byte-array path would read.
            int k1 = mixK1(c1 << 8 | c0 | c2 << 16 | c3 << 24);
            h1 = mixH1(h1, k1);
            i += 4;
         }

         // buffer holds encoded bytes not yet mixed and shift is how many of its bits are filled;
         // chars resume from where the fast loop stopped.
         long buffer = 0L;
         for(; i < length; i++) {
            char c = input.charAt(i);
            if(c < 128) {
               buffer |= (long)c << shift;
               shift += 8;
               len++;
            } else if(c < 2048) {
               buffer |= charToTwoUtf8Bytes(c) << shift;
               shift += 16;
               len += 2;
            } else if(c >= '\ud800' && c <= '\udfff') {
               // A valid surrogate pair yields a code point above U+FFFF; an unpaired surrogate
               // yields the char itself, which the equality check detects.
               int codePoint = Character.codePointAt(input, i);
               if(codePoint == c) {
                  // unpaired surrogate: hash the charset-encoded bytes instead
                  byte[] bytes = input.toString().getBytes(charset);
                  return this.b(bytes, bytes.length);
               }

               // Skips the low surrogate that codePointAt already consumed.
               i++;
               buffer |= codePointToFourUtf8Bytes(codePoint) << shift;
               len += 4;
            } else {
               buffer |= charToThreeUtf8Bytes(c) << shift;
               shift += 24;
               len += 3;
            }

            // Once a full 32-bit block is buffered it is mixed, and the remaining bits move down
            // to the bottom of buffer.
            if(shift >= 32) {
               h1 = mixH1(h1, mixK1((int)buffer));
               buffer >>>= 32;
               shift -= 32;
            }
         }

         // Leftover bytes, fewer than four, are mixed like a block; with none left mixK1(0) is 0
         // and h1 passes through unchanged.
         return fmix32(mixK1((int)buffer) ^ h1, len);
      } else {
         byte[] bytes = input.toString().getBytes(charset);
         return this.b(bytes, bytes.length);
      }
   }

   @Override
   public final HashFunnel a() {
      // Incremental hasher that starts from the same seed.
      return new Murmur32Hasher(this.seed);
   }

   @Override
   public final HexBytes b(byte[] input, int length) {
      // Bounds are checked through LensesUtils.checkRangeBounds before any byte is read.
      LensesUtils.checkRangeBounds(0, length, input.length);
      int h1 = this.seed;

      int i;
      for(i = 0; i + 4 <= length; i += 4) {
         h1 = mixH1(h1, mixK1(getIntLittleEndian(input, i)));
      }

      // remaining tail bytes, little-endian
      int k1 = 0;
      // For length 6, bytes 4 and 5 remain after the one full block and form k1 = b4 | b5 << 8.
      for(int shift = 0; i < length; shift += 8) {
         k1 ^= (input[i] & 255) << shift;
         ++i;
      }

      return fmix32(mixK1(k1) ^ h1, length);
   }

   @Override
   public final boolean equals(Object obj) {
      boolean result;
      if(obj instanceof Murmur3HashFunction && this.seed == ((Murmur3HashFunction) obj).seed) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Equal seeds give equal hash codes, which matches equals.
      return Murmur3HashFunction.class.hashCode() ^ this.seed;
   }

   @Override
   public final String toString() {
      return StringBuilders.newBuilder("Hashing.murmur3_32(").append(this.seed).append(")").toString();
   }
}
