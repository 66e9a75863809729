/*
 * Returns true only for LensModel instances; null and all other types return false.
 */
package com.belrorix.camerakit.internal;

public final class SnapRecordPredicate implements ObjectPredicate {

    @Override
    public final boolean test(Object value) {
        return value instanceof LensModel;
    }
}
