/*
 * Base class for reading protocol-buffer wire data. The static factories build a
 * ByteArrayCodedInput over a byte array and push a limit equal to the length given. Two static
 * helpers undo ZigZag encoding. Subclasses supply the per-type reads plus tag, skip and limit
 * handling.
 */
package unnamed;

import com.belrorix.camerakit.internal.InvalidProtocolBufferException;

public abstract class ProtoReader
{
  public ExtensionRegistry extensions;
  public int lastTag;
  /**
   * Starting values: recursionLimit is 100 and sizeLimit is the largest int.
   */
  public int recursionLimit = 100;
  public int sizeLimit = Integer.MAX_VALUE;
  
  public static ProtoReader newInstance(byte[] paramArrayOfByte)
  {
    int i = paramArrayOfByte.length;
    ByteArrayCodedInput localByteArrayCodedInput = new ByteArrayCodedInput(paramArrayOfByte, i);
    try
    {
      // The limit pushed is the full array length.
      localByteArrayCodedInput.pushLimit(i);
      return localByteArrayCodedInput;
    }
    catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
    {
      // pushLimit's checked InvalidProtocolBufferException is rethrown unchecked.
      throw new IllegalArgumentException(localInvalidProtocolBufferException);
    }
  }
  
  /**
   * paramInt is both the length handed to the reader and the limit pushed on it.
   */
  public static ProtoReader newInstance(byte[] paramArrayOfByte, int paramInt)
  {
    ByteArrayCodedInput localByteArrayCodedInput = new ByteArrayCodedInput(paramArrayOfByte, paramInt);
    try
    {
      localByteArrayCodedInput.pushLimit(paramInt);
      return localByteArrayCodedInput;
    }
    catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
    {
      throw new IllegalArgumentException(localInvalidProtocolBufferException);
    }
  }
  
  public static int decodeZigZag32(int paramInt)
  {
    // Undoes ZigZag encoding: the low bit carries the sign and the other bits the magnitude. For
    // example, 3 gives 1 ^ -1 = -2, and 4 gives 2 ^ 0 = 2.
    return paramInt >>> 1 ^ -(paramInt & 0x1);
  }
  
  public static long decodeZigZag64(long paramLong)
  {
    // Same mapping on 64 bits. The unsigned shift keeps the top bit clear, so large unsigned
    // inputs decode correctly.
    return paramLong >>> 1 ^ -(paramLong & 1L);
  }
  
  public abstract void checkLastTag(int paramInt);
  
  public abstract int getBytesUntilLimit();
  
  public abstract boolean isAtEnd();
  
  public abstract void popLimit(int paramInt);
  
  public abstract int pushLimit(int paramInt)
    throws InvalidProtocolBufferException;
  
  public abstract boolean readBool();
  
  public abstract ByteString2 readBytes();
  
  public abstract double readDouble();
  
  public abstract int readEnum();
  
  public abstract int readFixed32();
  
  public abstract long readFixed64();
  
  public abstract float readFloat();
  
  public abstract int readInt32();
  
  public abstract long readInt64();
  
  public abstract int readSFixed32();
  
  public abstract long readSFixed64();
  
  public abstract int readSInt32();
  
  public abstract long readSInt64();
  
  public abstract String readString();
  
  public abstract String readStringRequireUtf8();
  
  public abstract int readTag();
  
  public abstract int readUInt32();
  
  public abstract long readUInt64();
  
  public abstract boolean skipField(int paramInt)
    throws InvalidProtocolBufferException;
}
