/*
 * Decodes UTF-8 byte ranges into Strings, finds malformed or truncated UTF-8 in a byte range, and
 * encodes character sequences into a byte array. Each method first runs an ASCII fast path, then
 * handles the multi-byte forms lead byte by lead byte, or char by char. decode and encode report
 * failures as exceptions. findInvalidIndex uses its return value instead: 0 for well-formed input,
 * -1 for malformed input, and a status from the lead byte or Utf8Util.partialSequence when the
 * range ends inside a sequence.
 */
package unnamed;

public final class Utf8Coder extends StringCoder
{
  @Override
  public final String decode(byte[] bytes, int offset, int length)
  {
    try
    {
      // The OR is negative if any operand is negative, so one test covers all three bounds. For
      // example, length 10, offset 4 and size 8 gives 10-4-8 = -2, which throws.
      if ((offset | length | bytes.length - offset - length) < 0)
        throw new ArrayIndexOutOfBoundsException(
                String.format("buffer length=%d, index=%d, size=%d",
                        bytes.length,
                        offset,
                        length));

      int oi = offset, ci = 0, limit = offset + length;
      // Each input byte yields at most one char, because four-byte input produces two chars, so
      // length chars always suffice.
      final char[] chars = new char[length];

      byte b;
      while (oi < limit && StringCoder.isAsciiByte(b = bytes[oi]))
      {
        oi++;
        chars[ci++] = (char) b;
      }

      while (oi < limit)
      {
        b = bytes[oi++];
        if (StringCoder.isAsciiByte(b))
        {
          chars[ci++] = (char) b;
          while (oi < limit && StringCoder.isAsciiByte(b = bytes[oi]))
          {
            oi++;
            chars[ci++] = (char) b;
          }
        } else if (StringCoder.isThreeByteLead(b))
        {
          if (oi >= limit)
            throw InvalidBufferException.truncated();
          // This branch consumes exactly one more byte, so one byte must remain before the limit.
          StringCoder.decodeUtf8Pair(b, bytes[oi++], chars, ci++);
        } else if (StringCoder.isFourByteLead(b))
        {
          // Two more bytes are needed, so oi must be at most limit - 2.
          if (oi >= limit - 1)
            throw InvalidBufferException.truncated();
          StringCoder.decodeUtf8Triple(b, bytes[oi++], bytes[oi++], chars, ci++);
        } else
        {
          if (oi >= limit - 2)
            throw InvalidBufferException.truncated();
          // Three more bytes are read, and ci advances twice in total, reserving two char slots
          // for the surrogate pair.
          StringCoder.decodeUtf8Quad(b, bytes[oi++], bytes[oi++], bytes[oi++], chars, ci++);
          ci++;
        }
      }

      // Only the filled prefix is used, since multi-byte input makes ci smaller than length.
      return new String(chars, 0, ci);
    } catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final int findInvalidIndex(byte[] bytes, int offset, int limit)
  {
    // Bytes are signed, so ASCII bytes are exactly the non-negative ones. A range that is entirely
    // ASCII returns 0 here.
    while (offset < limit && bytes[offset] >= 0)
    {
      offset++;
    }
    if (offset >= limit)
    {
      return 0;
    }
    while (offset < limit)
    {
      int byte1 = bytes[offset++];
      if (byte1 < 0)
      {
        // Non-ASCII byte.
        if (byte1 < -32)
        {
          // Two-byte form.
          if (offset >= limit)
          {
            // Trailing byte not available due to truncation.
            return byte1;
          }
          // Continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so any value above
          // -65 is not a continuation byte.
          if (byte1 < -62 || bytes[offset++] > -65)
          {
            // byte1 is an overlong lead byte, or the trailing byte is invalid.
            return -1;
          }
        } else if (byte1 < -16)
        {
          if (offset < limit - 1)
          {
            // Three-byte form
            byte byte2 = bytes[offset++];
            if (byte2 > -65 // byte2 is an invalid trailing byte, or
                    // overlong, or
                    || (byte1 == -32 && byte2 < -96) || (byte1 == -19 && byte2 >= -96)
                    // it's a surrogate, or
                    ||
                    // byte3 is not a valid trailing byte.
                    (bytes[offset++] > -65))
            {
              return -1;
            }
          } else
          {
            // Trailing bytes not available due to truncation.
            return Utf8Util.partialSequence(bytes, offset, limit);
          }
        } else
        {
          // Four-byte form.
          if (offset < limit - 2)
          {
            byte byte2 = bytes[offset++];
            // Worked example: lead -16 (0xF0) with byte2 -112 (0x90) gives (-16 << 28) = 0 after
            // overflow, plus 0, then shifted right 30 gives 0, so it is accepted. With byte2 -113
            // (0x8F) the sum is -1 and the shift gives -1, so it is rejected.
            if (byte2 > -65 // byte2 is an invalid trailing byte, or
                    // the code point is out of range, or
                    ||

                    ((byte1 << 28) + (byte2 + 112)) >> 30 != 0 || (bytes[offset++] > -65) ||
                    // byte3 or byte4 is not a valid trailing byte.
                    (bytes[offset++] > -65))
            {
              return -1;
            }
          } else
          {
            // Trailing bytes not available due to truncation.
            return Utf8Util.partialSequence(bytes, offset, limit);
          }
        }
      }
    }
    return 0;
  }

  @Override
  public final int encode(CharSequence sequence, byte[] buffer, int offset, int maxSize)
  {
    // Returns the buffer index just past the last byte written, not a byte count.
    int index = offset;
    final int length = sequence.length(), limit = offset + maxSize;
    int c;
    for (c = 0; c < length && c + index < limit; c++)
    {
      char ch = sequence.charAt(c);
      if (ch >= 0x0080)
        break;
      buffer[index + c] = (byte) ch;
    }
    // All chars were ASCII and fit, so the end index is offset + length.
    if (c == length)
      return index + length;
    index += c;
    for (; c < length; c++)
    {
      char ch = sequence.charAt(c);
      if (ch < 0x0080 && index < limit)
        buffer[index++] = (byte) ch;
      else if (ch < 0x0800 && index <= limit - 2)
      {
        // 0xF << 6 is 0x3C0, and the byte cast keeps 0xC0 | top bits. For example, 'é' (0xE9)
        // becomes 0xC3 then 0xA9.
        buffer[index++] = (byte) ((0xF << 6) | (ch >>> 6));
        buffer[index++] = (byte) (0x80 | (0x3F & ch));
      } else if ((ch >= Character.MIN_SURROGATE && Character.MAX_SURROGATE >= ch)
              || index > limit - 3)
      {
        // A surrogate pair needs four bytes. The ++c consumes the low surrogate, so the loop skips
        // it.
        if (index <= limit - 4)
        {
          if (c + 1 == sequence.length() || !Character.isSurrogatePair(ch, sequence.charAt(++c)))
            throw new UnpairedSurrogateException(c - 1, length);
          int codePoint = Character.toCodePoint(ch, sequence.charAt(c));

          buffer[index++] = (byte) (0xF << 4 | codePoint >>> 18);
          buffer[index++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
          buffer[index++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
          buffer[index++] = (byte) (0x80 | (0x3F & codePoint));
          continue;
        }
        // With too little room, an unpaired surrogate is still reported as such; anything else
        // becomes an out-of-bounds error.
        if (ch >= Character.MIN_SURROGATE && ch <= Character.MAX_SURROGATE)
        {
          if (c + 1 == sequence.length() || !Character.isSurrogatePair(ch, sequence.charAt(c + 1)))
            throw new UnpairedSurrogateException(c, length);
        }
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ch + " at index " + index);
      } else
      {
        // Three-byte form for the remaining BMP chars. For example, '€' (0x20AC) becomes 0xE2 0x82
        // 0xAC.
        buffer[index++] = (byte) (0xF << 5 | ch >>> 12);
        buffer[index++] = (byte) (0x80 | (0x3F & (ch >>> 6)));
        buffer[index++] = (byte) (0x80 | (0x3F & ch));
      }
    }
    return index;
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
