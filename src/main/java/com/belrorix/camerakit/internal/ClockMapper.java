package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ClockMapper implements Function {

    public final Listener source;

    public ClockMapper(Listener source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object x) {
        return source.currentTime();
    }
}
