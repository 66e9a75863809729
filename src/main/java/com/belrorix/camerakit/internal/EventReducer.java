/*
 * Singleton one-argument function that maps a ReducerEvent to a request handler. It handles only
 * an event equal to DefaultReducerEvent.INSTANCE, which maps to EmptyRequestHandler.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class EventReducer extends Function12 implements Callback2 {
    public static final EventReducer INSTANCE = new EventReducer();

    public EventReducer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a ReducerEvent fails this cast with ClassCastException, and a
        // null one fails the not-null check.
        ReducerEvent event = (ReducerEvent) obj;
        Intrinsics2.checkNotNullParameter(event, "event");
        if (Intrinsics2.areEqual((Object) event, (Object) DefaultReducerEvent.INSTANCE)) {
            return EmptyRequestHandler.INSTANCE;
        }
        // Every other event throws UnhandledCaseException, so an event kind without a branch here
        // fails at runtime.
        throw new UnhandledCaseException();
    }
}
