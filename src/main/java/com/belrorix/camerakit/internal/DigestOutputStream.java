/*
 * Output stream wrapper that feeds every written byte to a hasher and then passes the same bytes
 * to the wrapped stream. Because the two steps always run in that order, the digest covers exactly
 * the data handed to the stream.
 */
package com.belrorix.camerakit.internal;

import java.io.BufferedOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import unnamed.*;

public final class DigestOutputStream extends FilterOutputStream {
  public final Hasher digest;

  public DigestOutputStream(HashFunction hashFunction, BufferedOutputStream out) {
    super((OutputStream) Preconditions2.a(out));
    this.digest = Preconditions2.a(hashFunction.a());
  }

  @Override
  public void write(int b) throws IOException {
    // The cast keeps only the low 8 bits, matching what OutputStream.write(int) writes. For
    // example, 0x1FF is hashed as 0xFF.
    this.digest.a((byte) b);
    this.out.write(b);
  }

  @Override
  public void write(byte[] data, int off, int len) throws IOException {
    this.digest.a(data, off, len);
    this.out.write(data, off, len);
  }

  @Override
  public void close() throws IOException {
    // Closes the wrapped stream directly instead of going through the inherited flush-then-close.
    this.out.close();
  }
}
