/*
 * Abstract hash result; subclasses define bitsEqual, which compares the bits of two results.
 */
package com.belrorix.camerakit.internal;

public abstract class HashValue {
    public abstract boolean bitsEqual(HashValue other);
}
