package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LongToValueMapper2 implements IoThrowingFunction {

    public final Listener session;

    public LongToValueMapper2(Listener session) {
        this.session = session;
    }

    @Override
    public final Object apply(final Object o) {
        final Long n = (Long) o;
        return session.snapshot();
    }
}
