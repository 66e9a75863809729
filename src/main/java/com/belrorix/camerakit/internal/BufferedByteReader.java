package com.belrorix.camerakit.internal;

/**
 * A byte reader that reads through a buffer.
 */
public abstract class BufferedByteReader implements ByteReader {
}
