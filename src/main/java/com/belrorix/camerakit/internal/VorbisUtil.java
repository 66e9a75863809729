package com.belrorix.camerakit.internal;

import java.util.Arrays;

/** Utility methods for Vorbis audio. */
public abstract class VorbisUtil {

  /**
   * Builds a {@link VorbisIdHeader} from {@code data}, whose position is set to the start of the
   * header on entry, and the end of the header on return.
   *
   * @param data A {@link ParsableBuffer} whose position is set to the start of the header.
   * @return A {@link VorbisIdHeader} object.
   * @throws ParserException If parsing the data fails.
   */
  public static VorbisIdHeader parseIdentificationHeader(ParsableBuffer data) throws ParserException {
    checkHeader(1, data, false);

    data.e();
    int channels = data.j();
    long sampleRate = data.e();
    data.d();
    int bitrateNominal = data.d();
    data.d();
    int blockSize = data.j();
    int blockSize0 = (int) Math.pow(2.0, blockSize & 0x0F);
    int blockSize1 = (int) Math.pow(2.0, (blockSize & 0xF0) >> 4);
    data.j();
    byte[] headerData = Arrays.copyOf(data.a, data.c);

    return new VorbisIdHeader(
        channels, sampleRate, bitrateNominal, blockSize0, blockSize1, headerData);
  }

  /**
   * Verifies the header type and the "vorbis" capture pattern of a Vorbis packet.
   *
   * @param headerType The expected header type.
   * @param data The data to read from.
   * @param quickCheck If {@code true} return {@code false} instead of throwing on failure.
   * @return Whether the header is valid.
   * @throws ParserException If the header is invalid and {@code quickCheck} is {@code false}.
   */
  public static boolean checkHeader(int headerType, ParsableBuffer data,
      boolean quickCheck) throws ParserException {
    if (data.a() < 7) {
      if (quickCheck) {
        return false;
      } else {
        throw new ParserException(StringBuilders.newBuilder("too short header: ").append(data.a()).toString());
      }
    }
    if (data.j() != headerType) {
      if (quickCheck) {
        return false;
      } else {
        throw new ParserException(
            StringBuilders.newBuilder("expected header type ").append(Integer.toHexString(headerType)).toString());
      }
    }
    if (data.j() != 'v'
        || data.j() != 'o'
        || data.j() != 'r'
        || data.j() != 'b'
        || data.j() != 'i'
        || data.j() != 's') {
      if (quickCheck) {
        return false;
      } else {
        throw new ParserException("expected characters 'vorbis'");
      }
    }
    return true;
  }

  /**
   * Builds a {@link CommentHeader} from {@code data}, whose position is set to the start of the
   * header on entry.
   *
   * @param data A {@link ParsableBuffer} positioned to the start of the header if {@code isHeader}
   *     is {@code true} or at the start of a vendor string if {@code isHeader} is {@code false}.
   * @param isHeader If {@code true} parse the data as an Ogg packet containing a Vorbis comment
   *     header. If {@code false} parse the data as a vorbis comment.
   * @param parseFramingBit If {@code true} parse a framing bit and require it to be set.
   * @return A {@link CommentHeader} object.
   * @throws ParserException If parsing the data fails.
   */
  public static CommentHeader parseCommentHeader(ParsableBuffer data, boolean isHeader, boolean parseFramingBit)
      throws ParserException {
    int i = 0;
    if (isHeader) {
      checkHeader(3, data, false);
    }

    // Vendor string, not kept.
    data.b((int) data.e());
    long commentListLen = data.e();
    // Each comment is preceded by a 4-byte length field.
    if (commentListLen < 0 || commentListLen > data.a() / 4) {
      throw new ParserException(
          StringBuilders.newBuilder("invalid comment count: ").append(commentListLen).toString());
    }
    String[] comments = new String[(int) commentListLen];
    for (; i < commentListLen; i++) {
      comments[i] = data.b((int) data.e());
    }
    if (parseFramingBit && (data.j() & 0x01) == 0) {
      throw new ParserException("framing bit expected to be set");
    }

    return new CommentHeader(comments);
  }
}
