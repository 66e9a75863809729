package com.belrorix.camerakit.internal;

public final class EventPredicate implements ObjectPredicate {

    @Override
    public final boolean test(Object obj) {
        return obj instanceof MatchedEvent;
    }
}
