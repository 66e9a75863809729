/*
 * Declares a chainable byte sink: each write method returns the sink so calls can be strung
 * together, and the sink is also a Flushable and WritableByteChannel whose flush may throw
 * StreamResetException.
 */
package com.belrorix.camerakit.internal;

import java.nio.channels.WritableByteChannel;
import unnamed.*;

public interface BufferedSink2 extends java.io.Flushable, WritableByteChannel {
    BufferedSink2 writeLong(long value);

    BufferedSink2 writeString(String value);

    BufferedSink2 write(byte[] source);

    BufferedSink2 writeByte(int value);

    BufferedSink2 writeInt(int value);

    BufferedSink2 writeShort(int value);

    @Override
    void flush() throws StreamResetException;
}
