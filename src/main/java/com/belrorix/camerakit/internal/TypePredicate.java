/*
 * Predicate matching ArTarget instances; null and any other type fail.
 */
package com.belrorix.camerakit.internal;

public final class TypePredicate implements ObjectPredicate {
    @Override
    public final boolean test(Object value) {
        return value instanceof ArTarget;
    }
}
