/*
 * Supplies random bytes drawn from a SecureRandom for the cryptography listener.
 */
package unnamed;

import com.dalmenix.sdk.listener.CryptographyDelegate;

import java.security.SecureRandom;

public final class SecureRandomCryptography implements CryptographyDelegate {
    public final ResultSupplier<SecureRandom> random;

    public SecureRandomCryptography() {
        this.random = SecureRandomSupplier.INSTANCE;
    }

    @Override
    public final byte[] generateSecureRandomBytes(int length) {
        // A zero length returns an empty array. A negative length throws
        // NegativeArraySizeException before any random source is touched.
        byte[] bytes = new byte[length];
        this.random.invoke().nextBytes(bytes);
        return bytes;
    }
}
