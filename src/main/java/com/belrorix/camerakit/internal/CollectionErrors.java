/*
 * Holds a single static helper that signals index overflow by throwing ArithmeticException.
 */
package com.belrorix.camerakit.internal;

/**
 * Errors of collection helpers.
 */
public abstract class CollectionErrors {
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
