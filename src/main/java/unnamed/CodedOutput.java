/*
 * Protocol-buffer wire encoder base. Static helpers compute how many bytes a field or value takes:
 * tag plus payload, varints, fixed widths, and length-prefixed strings, bytes and messages.
 * Abstract write methods are implemented by subclasses such as the ArrayEncoder from newInstance,
 * and the final writers turn signed, float and double values into zigzag or raw-bit forms before
 * delegating. checkNoSpaceLeft lets a caller that sized a buffer with these helpers confirm the
 * writes filled it exactly.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class CodedOutput extends ByteSink
{
  public static final Logger LOGGER = Logger.getLogger(CodedOutput.class.getName());
  public static final boolean SUPPORTS_UNSAFE = UnsafeSupport.AVAILABLE;
  public MessageWriter writer;
  public boolean closed;

  @Deprecated
  public static int computeMessageSize(int fieldNumber, MessageLite value, Schema2 schema)
  {
    // Counts the tag twice plus the payload size from the given schema, with no length prefix
    // between them.
    return computeTagSize(fieldNumber) * 2 + ((AbstractMessage2)value).getSerializedSize(schema);
  }

  public static int computeTagSize(int fieldNumber) {
    // Tag size is the varint length of makeTag(fieldNumber, 0); wire type 0 is used whatever the
    // field kind.
    return computeUInt32SizeNoTag(WireFormat2.makeTag(fieldNumber, 0));
  }

  public static int computeInt32Size(int fieldNumber, int value)
  {
    return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
  }

  public static int computeUInt32Size(int fieldNumber, int value)
  {
    return computeTagSize(fieldNumber) + computeUInt32SizeNoTag(value);
  }

  /**
   * Fixed-width kinds add a constant payload to the tag: 1 for bool, 4 for fixed32, sfixed32 and
   * float, 8 for fixed64, sfixed64 and double.
   */
  public static int computeFixed32Size(int fieldNumber)
  {
    return computeTagSize(fieldNumber) + 4;
  }

  public static int computeBoolSize(int fieldNumber)
  {
    return computeTagSize(fieldNumber) + 1;
  }

  public static int computeStringSize(int fieldNumber, String value)
  {
    return computeTagSize(fieldNumber) + computeStringSizeNoTag(value);
  }

  public static int computeBytesSize(int fieldNumber, ByteString2 value)
  {
    return computeTagSize(fieldNumber) + computeBytesSizeNoTag(value);
  }

  public static int computeInt32SizeNoTag(int value)
  {
    // Non-negative values use the 32-bit varint size; any negative value is sized at 10 bytes, the
    // 64-bit varint maximum, e.g. -1 costs 10.
    if (value >= 0) {
      return computeUInt32SizeNoTag(value);
    }

    return 10;
  }

  public static int computeFloatSize(int fieldNumber)
  {
    return computeTagSize(fieldNumber) + 4;
  }

  public static int computeFixed64Size(int fieldNumber) {
    return computeTagSize(fieldNumber) + 8;
  }

  public static int computeDoubleSize(int fieldNumber)
  {
    return computeTagSize(fieldNumber) + 8;
  }

  public static int computeInt64Size(int fieldNumber, long value)
  {
    return computeTagSize(fieldNumber) + computeUInt64SizeNoTag(value);
  }

  public static int computeUInt64Size(int fieldNumber, long value)
  {
    return computeTagSize(fieldNumber) + computeUInt64SizeNoTag(value);
  }

  public static int computeSFixed32Size(int fieldNumber)
  {
    return computeTagSize(fieldNumber) + 4;
  }

  public static int computeSFixed64Size(int fieldNumber)
  {
    return computeTagSize(fieldNumber) + 8;
  }

  public static int computeEnumSize(int fieldNumber, int value)
  {
    // Enums are sized like int32, so a negative enum value also costs 10 bytes.
    return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
  }

  public static int computeSInt32Size(int fieldNumber, int value)
  {
    // Zigzag maps small negatives to small unsigned values, e.g. -1 to 1, so a sint32 of -1 takes
    // one byte where int32 takes 10.
    return computeTagSize(fieldNumber) + computeUInt32SizeNoTag(encodeZigZag32(value));
  }

  public static int computeSInt64Size(int fieldNumber, long value)
  {
    return computeTagSize(fieldNumber) + computeUInt64SizeNoTag(encodeZigZag64(value));
  }

  public static int computeBoolSizeNoTag()
  {
    return 1;
  }

  public static int computeUInt32SizeNoTag(int value) {
    // Each varint byte carries 7 bits, so the length follows from which high bits are clear: below
    // 2^7 one byte, 2^14 two, 2^21 three, 2^28 four, else five; e.g. 300 gives 2. Negative ints
    // fall to five.
    if ((value & 0xFFFFFF80) == 0) {
      return 1;
    }
    if ((value & 0xFFFFC000) == 0) {
      return 2;
    }
    if ((0xFFE00000 & value) == 0) {
      return 3;
    }
    if ((value & 0xF0000000) == 0) {
      return 4;
    }
    return 5;
  }

  public static int computeUInt64SizeNoTag(long value) {
    // Narrows in steps: negatives take 10 bytes; otherwise start at 2, add 4 if bits 35+ are set
    // (then shift 28), 2 if bits 21+ remain (shift 14), 1 if bits 14+ remain. E.g. 2^40 adds 4,
    // shifts to 2^12, stops: 6 bytes.
    if ((value & 0xFFFFFFFFFFFFFF80L) == 0L) {
      return 1;
    }
    if (value < 0L) {
      return 10;
    }
    int n = 2;
    if ((value & 0xFFFFFFF800000000L) != 0L) {
      n += 4;
      value >>>= 28;
    }
    if ((value & 0xFFFFFFFFFFE00000L) != 0L) {
      n += 2;
      value >>>= 14;
    }
    if ((value & 0xFFFFFFFFFFFFC000L) != 0L) {
      n++;
    }
    return n;
  }

  public static int computeFixed32SizeNoTag()
  {
    return 4;
  }

  public static int computeFixed64SizeNoTag()
  {
    return 8;
  }

  public static int computeFloatSizeNoTag()
  {
    return 4;
  }

  public static int computeDoubleSizeNoTag()
  {
    return 8;
  }

  public static int computeSFixed32SizeNoTag()
  {
    return 4;
  }

  public static int computeSFixed64SizeNoTag()
  {
    return 8;
  }

  public static int computeStringSizeNoTag(String value)
  {
      try
      {
          // Size is the varint length prefix plus the UTF-8 byte count, e.g. "abc" gives 1 + 3 =
          // 4. Ill-formed UTF-16 makes the encoder throw, and the count then comes from getBytes
          // with the charset writeUtf16Fallback uses.
          int length = Utf8Encoder.encodedLength(value);
          return computeUInt32SizeNoTag(length) + length;
      }
      catch(IllFormedUtf16Exception e)
      {
          byte[] bytes = value.getBytes(ListenerSupport.UTF_8);
          int length = bytes.length;
          return computeUInt32SizeNoTag(length) + length;
      }
  }

  @Deprecated
  public static int computeGroupSizeNoTag(MessageLite value)
  {
    // Only the serialized size, with no length prefix.
    return value.getSerializedSize();
  }

  public static int computeMessageSizeNoTag(MessageLite value)
  {
    // Length-delimited: varint of the length plus the bytes, e.g. a 200-byte message costs 2 + 200
    // = 202.
    int length = value.getSerializedSize();
    return computeUInt32SizeNoTag(length) + length;
  }

  public static int computeBytesSizeNoTag(ByteString2 value)
  {
    int length = value.size();
    return computeUInt32SizeNoTag(length) + length;
  }

  public static int computeByteArraySizeNoTag(byte[] value)
  {
    int length = value.length;
    return computeUInt32SizeNoTag(length) + length;
  }

  public static int computePreferredBufferSize(int dataLength)
  {
    // Caps the buffer at 4096 bytes; smaller data gets exactly its length, e.g. 100 gives 100 and
    // 10000 gives 4096.
    if (dataLength > 4096) {
      return 4096;
    }
    return dataLength;
  }

  public static CodedOutput newInstance(byte[] flatArray)
  {
    // Encodes into the whole array from offset 0.
    return newInstance(flatArray, 0, flatArray.length);
  }

  public static CodedOutput newInstance(byte[] buffer, int offset, int length) {
    return new ArrayEncoder(buffer, offset, length);
  }

  public final void writeSInt32(int fieldNumber, int value)
  {
    // Zigzag-encodes first so negative values write as short unsigned varints.
    writeUInt32(fieldNumber, encodeZigZag32(value));
  }

  public final void writeSInt64(int fieldNumber, long value)
  {
    writeUInt64(fieldNumber, encodeZigZag64(value));
  }

  public final void writeFloat(int fieldNumber, float value)
  {
    // Floats and doubles go out as raw IEEE-754 bits in fixed-width fields, so NaN payloads are
    // kept bit for bit.
    writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
  }

  public final void writeDouble(int fieldNumber, double value)
  {
    writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
  }

  public final void writeDoubleNoTag(double value)
  {
    writeFixed64NoTag(Double.doubleToRawLongBits(value));
  }

  public final void writeFloatNoTag(float value)
  {
    writeFixed32NoTag(Float.floatToRawIntBits(value));
  }

  public abstract void writeInt32(int fieldNumber, int value);

  public abstract void writeTag(int fieldNumber, int wireType);

  public abstract void writeUInt32(int fieldNumber, int value);

  public abstract void writeFixed32(int fieldNumber, int value);

  public abstract void writeUInt64(int fieldNumber, long value);

  public abstract void writeFixed64(int fieldNumber, long value);

  public abstract void writeBool(int fieldNumber, boolean value);

  public abstract void writeString(int fieldNumber, String value);

  public abstract void writeBytes(int fieldNumber, ByteString2 value);

  public abstract void writeMessage(int fieldNumber, MessageLite value);

  public abstract void writeMessage(int fieldNumber, MessageLite value, Schema2 schema);

  public abstract void writeMessageNoTag(MessageLite value);

  public abstract void writeLazyBytes(int fieldNumber, ByteString2 value);

  public abstract void writeInt32NoTag(int value);

  public abstract void writeUInt32NoTag(int value);

  public abstract void writeFixed32NoTag(int value);

  public abstract void writeUInt64NoTag(long value);

  public abstract void writeFixed64NoTag(long value);

  public abstract void writeStringNoTag(String value);

  public abstract void writeBytesNoTag(ByteString2 value);

  public abstract void writeRawByte(byte value);

  public abstract void writeByteArrayNoTag(byte[] value, int length);

  public abstract void flush();

  public abstract int spaceLeft();

  public final void writeUtf16Fallback(String value, IllFormedUtf16Exception cause)
    throws OutputSpaceException
  {
    // Logs a warning, then writes the getBytes form with its length prefix, so the decoded string
    // may differ from the original.
    LOGGER.log(Level.WARNING, "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", cause);

    byte[] bytes = value.getBytes(ListenerSupport.UTF_8);
    try
    {
      writeUInt32NoTag(bytes.length);
      write(bytes, 0, bytes.length);
    } catch (IndexOutOfBoundsException e) {
      throw new OutputSpaceException(e);
    }
    catch (OutputSpaceException e) {
      throw e;
    }
  }

  public final void checkNoSpaceLeft() {
    // Throws if any space remains, for callers that sized the buffer to the exact message length.
    if (spaceLeft() != 0)
      throw new IllegalStateException("Did not write as much data as expected.");
  }

  public static int encodeZigZag32(int n)
  {
    // Shifts left one and XORs with the sign spread over all bits, so 0→0, -1→1, 1→2, -2→3.
    return n << 1 ^ n >> 31;
  }

  public static long encodeZigZag64(long n) {
    // Same zigzag mapping over 64 bits, using a 63-bit arithmetic shift for the sign.
    return n << 1 ^ n >> 63;
  }
}
