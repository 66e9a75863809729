/*
 * Asked for count secure random bytes, which it returns as an array.
 */
package com.dalmenix.sdk.listener;

public interface CryptographyDelegate {
    byte[] generateSecureRandomBytes(int count);
}
