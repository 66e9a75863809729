/*
 * Feeds bytes into the digest of a MessageDigestHasher. Each put method casts this to that
 * subclass, so any other subclass fails with ClassCastException. Each one also refuses input once
 * the hashed flag is set, then passes the bytes to digest.update and returns this for chaining.
 */
package com.belrorix.camerakit.internal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import unnamed.*;

public abstract class MessageDigestHasherBase extends AbstractByteEncoder {

    public MessageDigestHasherBase() {
        // The scratch buffer is allocated but not kept.
        ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
    }

    @Override
    public final Hasher putByte(byte b) {
        MessageDigestHasher messageDigestHasher = (MessageDigestHasher) this;
        // After hash() has set hashed, this state check rejects any more bytes.
        Preconditions2.checkState("Cannot re-use a Hasher after calling hash() on it", !messageDigestHasher.hashed);
        messageDigestHasher.digest.update(b);
        return this;
    }

    @Override
    public final Hasher putBytes(byte[] bs) {
        // getClass() throws NullPointerException on a null array before any state is checked.
        bs.getClass();
        int length = bs.length;
        MessageDigestHasher messageDigestHasher = (MessageDigestHasher) this;
        Preconditions2.checkState("Cannot re-use a Hasher after calling hash() on it", !messageDigestHasher.hashed);
        messageDigestHasher.digest.update(bs, 0, length);
        return this;
    }

    @Override
    public final Hasher putBytes(byte[] bs, int i, int i2) {
        // The range is checked before the hashed state, with i + i2 as the end index; offset 2 and
        // count 3 cover indexes 2 to 4.
        Preconditions2.checkPositionIndexes(i, i + i2, bs.length);
        MessageDigestHasher messageDigestHasher = (MessageDigestHasher) this;
        Preconditions2.checkState("Cannot re-use a Hasher after calling hash() on it", !messageDigestHasher.hashed);
        messageDigestHasher.digest.update(bs, i, i2);
        return this;
    }
}
