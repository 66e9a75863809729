/*
 * Predicate that passes only MatchedEvent instances, so null always fails.
 */
package com.belrorix.camerakit.internal;

import unnamed.MatchedEvent;

public final class EventPredicate implements ObjectPredicate {

    @Override
    public final boolean test(Object obj) {
        return obj instanceof MatchedEvent;
    }
}
