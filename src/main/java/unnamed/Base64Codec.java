package unnamed;

import java.io.IOException;

/**
 * Codec for the Base64 format, encoding blocks of 3 bytes as 4 chars.
 */
public final class Base64Codec extends Codecs {

  /**
   * Defines an encoder and decoder which uses the Base64 encoding scheme.
   * @param name Label that identifies the use of the alphabet.
   * @param chars String representing the alphabet to use.
   * @param padding The padding character to use; may be null to indicate no padding.
   */
  public Base64Codec(String name, String chars, Character padding) {
    this(new Alphabet(name, chars.toCharArray()), padding);
  }

  /**
   * Defines an encoder and decoder which uses the Base64 encoding scheme.
   * @param alphabet The alphabet to use.
   * @param padding The padding character to use; may be null to indicate no padding.
   */
  private Base64Codec(Alphabet alphabet, Character padding) {
    super(alphabet, padding);
    LensesUtils.requireArgument(alphabet.chars.length == 64);
  }

  @Override
  public Codecs withAlphabet(Alphabet alphabet) {
    return new Base64Codec(alphabet, (Character) null);
  }

  @Override
  public int decode(byte[] out, CharSequence in) throws DecodingException {
    in = stripPadding(in);
    if (!this.alphabet.validRemainders[in.length() % this.alphabet.blockSize]) {
      throw new DecodingException("Invalid input length " + in.length());
    }
    int outIdx = 0;

    for (int inIdx = 0; inIdx < in.length(); ) {
      int tempIdx = alphabet.indexOf(in.charAt(inIdx++)) << 18;
      tempIdx |= (alphabet.indexOf(in.charAt(inIdx++)) << 12);
      out[outIdx++] = (byte) (tempIdx >>> 16);

      if (inIdx < in.length()) {
        tempIdx |= (alphabet.indexOf(in.charAt(inIdx++)) << 6);
        out[outIdx++] = (byte) ((tempIdx >>> 8) & 0xFF);

        if (inIdx < in.length()) {
          tempIdx |= alphabet.indexOf(in.charAt(inIdx++));
          out[outIdx++] = (byte) (tempIdx & 0xFF);
        }
      }
    }
    return outIdx;
  }

  @Override
  public void encode(
          Appendable destination, byte[] input, int off, int len) throws IOException {
    int fullEnd = off + len;
    LensesUtils.checkRangeBounds(off, fullEnd, input.length);
    while (len >= 3) {
      int threeBytes = ((input[off++] & 0xFF) << 16)
              | ((input[off++] & 0xFF) <<  8)
              | ((input[off++] & 0xFF)      );
      destination.append(alphabet.chars[(threeBytes >>> 18)       ]);
      destination.append(alphabet.chars[(threeBytes >>> 12) & 0x3F]);
      destination.append(alphabet.chars[(threeBytes >>>  6) & 0x3F]);
      destination.append(alphabet.chars[(threeBytes       ) & 0x3F]);
      len -= 3;
    }
    if (off < fullEnd) {
      encodeRemainder(destination, input, off, fullEnd - off);
    }
  }
}
