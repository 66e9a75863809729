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

    data.readLittleEndianUnsignedInt();
    int channels = data.readUnsignedByte();
    long sampleRate = data.readLittleEndianUnsignedInt();
    data.readLittleEndianInt();
    int bitrateNominal = data.readLittleEndianInt();
    data.readLittleEndianInt();
    int blockSize = data.readUnsignedByte();
    int blockSize0 = (int) Math.pow(2.0, blockSize & 0x0F);
    int blockSize1 = (int) Math.pow(2.0, (blockSize & 0xF0) >> 4);
    data.readUnsignedByte();
    byte[] headerData = Arrays.copyOf(data.data, data.limit);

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
    if (data.bytesLeft() < 7) {
      if (quickCheck) {
        return false;
      } else {
        throw new ParserException(StringBuilders.newBuilder("too short header: ").append(data.bytesLeft()).toString());
      }
    }
    if (data.readUnsignedByte() != headerType) {
      if (quickCheck) {
        return false;
      } else {
        throw new ParserException(
            StringBuilders.newBuilder("expected header type ").append(Integer.toHexString(headerType)).toString());
      }
    }
    if (data.readUnsignedByte() != 'v'
        || data.readUnsignedByte() != 'o'
        || data.readUnsignedByte() != 'r'
        || data.readUnsignedByte() != 'b'
        || data.readUnsignedByte() != 'i'
        || data.readUnsignedByte() != 's') {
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
    data.readString((int) data.readLittleEndianUnsignedInt());
    long commentListLen = data.readLittleEndianUnsignedInt();
    // Each comment is preceded by a 4-byte length field.
    if (commentListLen < 0 || commentListLen > data.bytesLeft() / 4) {
      throw new ParserException(
          StringBuilders.newBuilder("invalid comment count: ").append(commentListLen).toString());
    }
    String[] comments = new String[(int) commentListLen];
    for (; i < commentListLen; i++) {
      comments[i] = data.readString((int) data.readLittleEndianUnsignedInt());
    }
    if (parseFramingBit && (data.readUnsignedByte() & 0x01) == 0) {
      throw new ParserException("framing bit expected to be set");
    }

    return new CommentHeader(comments);
  }
}
