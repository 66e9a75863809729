/*
 * Feeds bytes into a MessageDigest and produces the digest once, copied to outputLength bytes when
 * that differs from the digest's own length. After hash2 sets finished, every put method fails its
 * state check, so each instance serves a single hash.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Arrays;

public final class MessageDigestHasher extends AbstractHashFunnel {
  public final MessageDigest digest;
  public final int outputLength;
  public boolean finished;

  public MessageDigestHasher(MessageDigest digest, int outputLength) {
    ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
    this.digest = digest;
    this.outputLength = outputLength;
  }

  @Override
  public final HashFunnel putByte(byte b) {
    checkNotDone();
    digest.update(b);
    return this;
  }

  @Override
  public final HashFunnel putBytes(byte[] bytes) {
    if (bytes == null) {
      // throw null raises a NullPointerException for a null array.
      throw null;
    }
    updateDigest(bytes, 0, bytes.length);
    return this;
  }

  @Override
  public final HashFunnel putBytes(byte[] bytes, int off, int len) {
    // Rejects an off or len that falls outside the array before anything reaches the digest.
    Preconditions2.checkPositionIndexes(off, off + len, bytes.length);
    updateDigest(bytes, off, len);
    return this;
  }

  private void checkNotDone() {
    Preconditions2.checkState(
        "Cannot re-use a Hasher after calling hash() on it", !finished);
  }

  private void updateDigest(byte[] bytes, int off, int len) {
    checkNotDone();
    digest.update(bytes, off, len);
  }

  public final HexBytes hash2() {
    checkNotDone();
    // finished is set before digest(), which also resets the MessageDigest, so later puts fail
    // instead of starting a new hash.
    finished = true;
    return (outputLength == digest.getDigestLength())
        ? HexBytes.ofBytes(digest.digest())
        : HexBytes.ofBytes(Arrays.copyOf(digest.digest(), outputLength));
  }
}
