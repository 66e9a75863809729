/*
 * Accepts only click events: a ClickEvent returns Unit, and any other UI event type throws
 * LensRuntimeException.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.*;

public final class EventValidator extends AbstractFunction implements Function1 {
    public static final EventValidator INSTANCE = new EventValidator();

    public EventValidator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        UiEvent event = (UiEvent) obj;
        // A null event fails here, before the type check runs.
        Preconditions3.checkNotNull(event, "event");
        if (event instanceof ClickEvent) {
            return Unit.INSTANCE;
        }
        throw new LensRuntimeException();
    }
}
