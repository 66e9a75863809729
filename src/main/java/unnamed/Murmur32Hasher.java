/*
 * Incremental 32-bit hash that buffers input bytes little-endian in bitBuffer and mixes each
 * completed 32-bit word into state through Murmur3HashFunction. Because every input path goes
 * through processBits, the result depends only on the byte sequence, not on how it was split
 * across putByte, putBytes and putString calls. hash finalizes once, using the leftover bits and
 * the total byteCount.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.nio.charset.Charset;

public final class Murmur32Hasher extends AbstractHashFunnel {
    public long bitBuffer;
    public int bitCount;
    public boolean finished;
    public int byteCount;
    public int state;

    public Murmur32Hasher(int seed) {
        this.state = seed;
        this.byteCount = 0;
        this.finished = false;
    }

    private final void processBits(int numBytes, long value) {
        // The mask drops sign extension from a negative int, so only the low 32 bits reach the
        // buffer. Between calls bitCount stays below 32, so at most 24 + 32 = 56 bits are ever
        // held and the long never overflows.
        long bits = this.bitBuffer | ((value & 4294967295L) << this.bitCount);
        this.bitBuffer = bits;
        this.bitCount += numBytes << 3;
        this.byteCount += numBytes;
        if (this.bitCount >= 32) {
            this.state = Murmur3HashFunction.mixH1(this.state, Murmur3HashFunction.mixK1((int) bits));
            this.bitBuffer >>>= 32;
            this.bitCount -= 32;
        }
    }

    public final HexBytes hash() {
        // A second call fails this state check, since finished is set before finalizing.
        LensesUtils.requireState(!this.finished);
        this.finished = true;
        long bits = Murmur3HashFunction.mixK1((int) this.bitBuffer);
        this.state ^= (int) bits;
        return Murmur3HashFunction.fmix32(this.state, this.byteCount);
    }

    @Override
    public final HashFunnel putByte(byte byteValue) {
        processBits(1, byteValue & 255);
        return this;
    }

    @Override
    public final HashFunnel putBytes(byte[] bytes, int off, int len) {
        int index = off;
        int limit = off + len;
        LensesUtils.checkRangeBounds(index, index + len, bytes.length);
        // Example: len 7 feeds one four-byte word, then three single bytes through putByte.
        for (; index + 4 <= limit; index += 4) {
            processBits(4, Murmur3HashFunction.getIntLittleEndian(bytes, index));
        }
        while (index < limit) {
            putByte(bytes[index]);
            index++;
        }
        return this;
    }

    @Override
    public final HashFunnel putString(CharSequence input, Charset charset) {
        if (!CharsetConstants.UTF_8.equals(charset)) {
            return super.putString(input, charset);
        }
        int length = input.length();
        int index = 0;
        // Four ASCII characters at a time while possible.
        while (index + 4 <= length) {
            char cCharAt = input.charAt(index);
            char cCharAt2 = input.charAt(index + 1);
            char cCharAt3 = input.charAt(index + 2);
            char cCharAt4 = input.charAt(index + 3);
            if (cCharAt >= 128 || cCharAt2 >= 128 || cCharAt3 >= 128 || cCharAt4 >= 128) {
                break;
            }
            // Packing four ASCII chars little-endian gives the same word as their UTF-8 bytes
            // would.
            processBits(4, cCharAt | (cCharAt2 << 8) | (cCharAt3 << 16) | (cCharAt4 << 24));
            index += 4;
        }
        for (; index < length; index++) {
            char cCharAt5 = input.charAt(index);
            if (cCharAt5 < 128) {
                processBits(1, cCharAt5);
            } else {
                long bytes;
                int numBytes;
                // For example, 'é' (233) takes two bytes, while '€' (8364) falls through to the
                // three-byte branch.
                if (cCharAt5 < 2048) {
                    bytes = Murmur3HashFunction.charToTwoUtf8Bytes(cCharAt5);
                    numBytes = 2;
                } else if (cCharAt5 >= 55296 && cCharAt5 <= 57343) {
                    int codePoint = Character.codePointAt(input, index);
                    if (codePoint == cCharAt5) {
                        // Unpaired surrogate: hash the rest through the charset encoder.
                        putBytes(input.subSequence(index, length).toString().getBytes(charset));
                        return this;
                    }
                    // Skips the low surrogate, which the four-byte encoding of the code point
                    // already covers.
                    index++;
                    bytes = Murmur3HashFunction.codePointToFourUtf8Bytes(codePoint);
                    numBytes = 4;
                } else {
                    bytes = Murmur3HashFunction.charToThreeUtf8Bytes(cCharAt5);
                    numBytes = 3;
                }
                processBits(numBytes, bytes);
            }
        }
        return this;
    }
}
