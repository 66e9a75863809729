/*
 * A single shared result: the private constructor makes INSTANCE the only value, so an identity
 * check is enough.
 */
package com.belrorix.camerakit.internal;

/** The lenses result without lenses. */
public final class LensesEmptyResult implements LensesResult {
    public static final LensesEmptyResult INSTANCE = new LensesEmptyResult();

    private LensesEmptyResult() {
    }

    @Override
    public String toString() {
        return "LensesEmptyResult";
    }
}
