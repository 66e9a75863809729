/*
 * One shared query result: the private constructor leaves INSTANCE as the only value, so an
 * identity check is enough.
 */
package com.belrorix.camerakit.internal;

/** The lenses result of a query. */
public final class LensesQueryResult implements LensesResult {
    public static final LensesQueryResult INSTANCE = new LensesQueryResult();

    private LensesQueryResult() {
    }

    @Override
    public String toString() {
        return "LensesQueryResult";
    }
}
