package unnamed;

import java.security.MessageDigest;

/**
 * Feeds bytes to a MessageDigest; its hash is the digest cut to bytes bytes.
 */
public final class DigestHasher extends AbstractHashFunnel {
    public final MessageDigest digest;
    public final int bytes;

    public DigestHasher(MessageDigest digest, int bytes) {
        this.digest = digest;
        this.bytes = bytes;
    }

    @Override
    public final HashFunnel putByte(byte b) {
        this.digest.update(b);
        return this;
    }

    @Override
    public final HashFunnel putBytes(byte[] input, int offset, int length) {
        this.digest.update(input, offset, length);
        return this;
    }
}
