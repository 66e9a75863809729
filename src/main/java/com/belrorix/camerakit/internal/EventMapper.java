/*
 * Stateless one-argument mapping from UI event singletons to counter or state singletons, shared
 * through INSTANCE.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class EventMapper extends AbstractFunction implements Function12 {
    public static final EventMapper INSTANCE = new EventMapper();

    public EventMapper() {
        super(1);
    }

    @Override
    public final Object map(Object value) {
        UiEvent event = (UiEvent) value;
        Intrinsics2.checkNotNull(event, "event");
        // Exactly three events are known: StartState maps to FirstCounter, ZeroRetryPolicy to
        // IdleState5 and EmptyState3 to DefaultCounter; any other event throws
        // LensRuntimeException.
        if (Intrinsics2.areEqual(event, StartState.INSTANCE)) {
            return FirstCounter.INSTANCE;
        }
        if (Intrinsics2.areEqual(event, ZeroRetryPolicy.INSTANCE)) {
            return IdleState5.INSTANCE;
        }
        if (!Intrinsics2.areEqual(event, EmptyState3.INSTANCE)) {
            throw new LensRuntimeException();
        }
        return DefaultCounter.INSTANCE;
    }
}
