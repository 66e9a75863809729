package com.belrorix.camerakit.internal;

/** The variance of a type argument. */
public enum TypeVariance {
    INVARIANT,
    IN,
    OUT
}
