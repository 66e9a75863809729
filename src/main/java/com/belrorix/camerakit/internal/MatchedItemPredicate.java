/*
 * Predicate that accepts only MatchedItem instances. Null tests false.
 */
package com.belrorix.camerakit.internal;

public final class MatchedItemPredicate implements ObjectPredicate {
    @Override
    public boolean test(Object obj) {
        return obj instanceof MatchedItem;
    }
}
