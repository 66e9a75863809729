/*
 * A single shared criterion that prints as "All". The private constructor keeps INSTANCE the only
 * one.
 */
package com.belrorix.camerakit.internal;

/** Asks for every lens. */
public final class AllLensesQuery implements LensQueryCriteria {
    public static final AllLensesQuery INSTANCE = new AllLensesQuery();

    private AllLensesQuery() {
    }

    @Override
    public String toString() {
        return "All";
    }
}
