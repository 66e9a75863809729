/*
 * Hashes bytes and text with a JDK MessageDigest named by algorithm. Each hashing call takes a new
 * digest from newDigest, so no digest state is shared between calls or hashers.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A hash function over a {@link MessageDigest} of the named algorithm; {@link #SHA256} is SHA-256.
 */
public class ko extends wn {

    public static final wn SHA256 = new ko("SHA-256");

    public final String algorithm;

    public ko(String algorithm) {
        this.algorithm = algorithm;
        // Builds one digest here so that an unsupported algorithm name fails at construction, with
        // an AssertionError, not at first use.
        newDigest();
    }

    public final MessageDigest newDigest() {
        try {
            return MessageDigest.getInstance(this.algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final HashFunnel a() {
        MessageDigest digest = newDigest();
        return new MessageDigestHasher(digest, digest.getDigestLength());
    }

    @Override
    public final HexBytes b(byte[] input, int length) {
        MessageDigest digest = newDigest();
        digest.update(input, 0, length);
        return HexBytes.ofBytes(digest.digest());
    }

    @Override
    public final HexBytes a(CharSequence input, Charset charset) {
        // The text is encoded with the given charset, and then the whole encoded array is hashed.
        byte[] bytes = input.toString().getBytes(charset);
        return b(bytes, bytes.length);
    }

    @Override
    public String toString() {
        return "Hashing." + this.algorithm;
    }
}
