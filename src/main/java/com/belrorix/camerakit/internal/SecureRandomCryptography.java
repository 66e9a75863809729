/*
 * Cryptography delegate that fills byte arrays from a SecureRandom, which it obtains from the
 * provider function on every call.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.listener.CryptographyDelegate;

import java.security.SecureRandom;
import kotlin.jvm.functions.Function0;

public final class SecureRandomCryptography implements CryptographyDelegate {
    public final Function0 secureRandomProvider;

    public SecureRandomCryptography(Function0 secureRandomProvider) {
        Intrinsics.checkNotNullParameter(secureRandomProvider, "secureRandomProvider");
        this.secureRandomProvider = secureRandomProvider;
    }

    @Override
    public final byte[] generateSecureRandomBytes(int count) {
        // A count of 0 returns an empty array, and a negative count throws
        // NegativeArraySizeException before the provider is called.
        byte[] bytes = new byte[count];
        ((SecureRandom) this.secureRandomProvider.invoke()).nextBytes(bytes);
        return bytes;
    }
}
