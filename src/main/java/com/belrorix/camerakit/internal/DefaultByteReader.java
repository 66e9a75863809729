/*
 * Acts as a TrackOutput that consumes input and keeps none of it. read first takes bytes from the
 * request's peek buffer and moves the remaining peeked bytes to the front. Only when nothing was
 * peeked does it read into the request's scratch array. appendData skips bytes, and format and
 * sample metadata are ignored.
 */
package com.belrorix.camerakit.internal;

import java.io.EOFException;
import java.io.IOException;
import unnamed.*;

public final class DefaultByteReader implements TrackOutput {
  @Override
  public final int read(ResourceRequest request, int length, boolean allowEndOfInput) throws IOException, InterruptedException {
    // Skip from the peek buffer first, shrinking it when it is much larger than needed
    int bytesRead = Math.min(request.bufferLength, length);
    int remaining = request.bufferLength - bytesRead;
    request.bufferLength = remaining;
    request.peekOffset = 0;
    byte[] peekBuffer = request.peekBuffer;
    byte[] newBuffer;
    // Example: with peek length 600000, bufferLength 10000 and length 4000, 4000 bytes are taken
    // and remaining is 6000. Since 6000 is less than 75712, the buffer shrinks to 71536.
    if (remaining < peekBuffer.length - 524288) {
      newBuffer = new byte[65536 + remaining];
    } else {
      newBuffer = peekBuffer;
    }
    System.arraycopy(peekBuffer, bytesRead, newBuffer, 0, remaining);
    request.peekBuffer = newBuffer;
    // Goes to the source only when the peek buffer held nothing. A -1 result means end of input.
    if (bytesRead == 0) {
      byte[] scratch = request.scratch;
      bytesRead = request.read(scratch, 0, Math.min(length, scratch.length), 0, true);
    }
    if (bytesRead != -1) {
      request.position += (long) bytesRead;
    }
    if (bytesRead == -1) {
      if (!allowEndOfInput) {
        throw new EOFException();
      }
      return -1;
    }
    return bytesRead;
  }

  @Override
  public final void appendData(int length, ParsableBuffer data) {
    data.skipBytes(length);
  }

  @Override
  public final void onFormat(Format2 format) {
  }

  @Override
  public final void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
  }
}
