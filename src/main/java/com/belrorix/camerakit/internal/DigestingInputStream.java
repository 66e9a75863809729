/*
 * Passes bytes through from a wrapped buffered stream and feeds each byte returned by read into a
 * hasher created from the given hash function. Mark and reset are disabled, so bytes are never
 * re-read and hashed a second time. The digest field exposes the hasher so the caller can take the
 * result once reading is done.
 */
package com.belrorix.camerakit.internal;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import unnamed.*;

public final class DigestingInputStream extends FilterInputStream {

  public final Hasher digest;

  public DigestingInputStream(Sha256HashFunction hashFunction,
      BufferedInputStream inputStream) {
    // Both the stream and the new hasher are null-checked up front, so a bad argument fails at
    // construction rather than on the first read.
    super((InputStream) Preconditions2.checkNotNull(inputStream));
    this.digest = Preconditions2.checkNotNull(hashFunction.newHasher());
  }

  @Override
  public boolean markSupported() {
    return false;
  }

  @Override
  public void mark(int readLimit) {}

  @Override
  public void reset() throws IOException {
    // Always fails, matching markSupported returning false.
    throw new IOException("reset not supported");
  }

  @Override
  public int read() throws IOException {
    int b = in.read();
    if (b != -1) {
      // End of stream (-1) is not hashed; only real byte values reach the hasher.
      digest.a((byte) b);
    }
    return b;
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    int read = in.read(b, off, len);
    if (read != -1) {
      // Only the count actually read, starting at off, is hashed, not the full len asked for; a
      // short read of 3 out of 8 hashes 3 bytes.
      digest.a(b, off, read);
    }
    return read;
  }
}
