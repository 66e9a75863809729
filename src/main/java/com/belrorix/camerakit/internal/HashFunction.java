package com.belrorix.camerakit.internal;

/**
 * Makes hashers: a() gives a new one.
 */
public interface HashFunction {
    Hasher a();
}
