/*
 * Write contract for strings, byte strings, raw bytes and fixed-width integers. It can also be
 * used as a NIO channel. The write methods return a ByteSink2, so calls can be chained.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

import okio.Buffer;
import okio.ByteString;

public interface ByteSink2 extends Sink, WritableByteChannel {
   ByteSink2 writeUtf8(String string);

   ByteSink2 writeByteString(ByteString byteString);

   Buffer buffer();

   ByteSink2 writeLong(long value);

   ByteSink2 writeLongLe(long value);

   @Override
   void flush();

   ByteSink2 write(byte[] source);

   ByteSink2 write(byte[] source, int offset, int byteCount);

   ByteSink2 writeByte(int value);

   ByteSink2 writeInt(int value);

   ByteSink2 writeShort(int value);
}
