package com.belrorix.camerakit.internal;

import unnamed.*;

public final class EventValidator extends AbstractFunction implements Function12 {
    public static final EventValidator INSTANCE = new EventValidator();

    public EventValidator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Event event = (Event) obj;
        Preconditions3.checkNotNull(event, "event");
        if (event instanceof ClickEvent) {
            return Unit.INSTANCE;
        }
        throw new LensRuntimeException();
    }
}
