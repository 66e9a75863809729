package com.belrorix.camerakit.internal;

/** Base of the readable buffers: bytes are read off their front, one or many at a time. */
public abstract class ByteBufferBase implements ReadableSegment {
    public abstract int readUnsignedByte();

    /** Reads {@code length} bytes into {@code bytes} from {@code offset}. */
    public abstract void write(byte[] bytes, int offset, int length);
}
