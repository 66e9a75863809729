/*
 * Hasher that streams bytes into a JDK MessageDigest and yields a BytesHashCode of a set length.
 * The hashed flag makes each instance single-use: once hash() runs, every further update or hash
 * call fails its state check.
 */
package com.belrorix.camerakit.internal;

import java.security.MessageDigest;
import java.util.Arrays;
import unnamed.*;

public final class MessageDigestHasher extends AbstractByteHasher {
    public final MessageDigest digest;
    public final int digestLength;
    public boolean hashed;

    public MessageDigestHasher(MessageDigest messageDigest, int length) {
        this.digest = messageDigest;
        this.digestLength = length;
    }

    @Override
    public final Hasher a(byte b) {
        // Each update checks the state before writing to the digest, so a spent hasher leaves the
        // digest untouched.
        Preconditions2.checkState("Cannot re-use a Hasher after calling hash() on it", !this.hashed);
        this.digest.update(b);
        return this;
    }

    @Override
    public final Hasher a(byte[] bytes, int offset, int length) {
        // The range check runs before the state check, so a bad range fails even on a spent
        // hasher.
        Preconditions2.checkPositionIndexes(offset, offset + length, bytes.length);
        Preconditions2.checkState("Cannot re-use a Hasher after calling hash() on it", !this.hashed);
        this.digest.update(bytes, offset, length);
        return this;
    }

    @Override
    public final BytesHashCode hash() {
        byte[] data;
        Preconditions2.checkState("Cannot re-use a Hasher after calling hash() on it", !this.hashed);
        // The flag is set before the digest is read, so the hasher stays spent even if reading the
        // digest throws.
        this.hashed = true;
        if (this.digestLength == this.digest.getDigestLength()) {
            data = this.digest.digest();
        } else {
            // Arrays.copyOf keeps the first digestLength bytes; for example, a 32-byte SHA-256
            // digest with length 16 yields its first 16 bytes.
            data = Arrays.copyOf(this.digest.digest(), this.digestLength);
        }
        // Reading the field makes sure HashCode is initialized.
        char[] hexDigits = HashCode.hexDigits;
        return new BytesHashCode(data);
    }
}
