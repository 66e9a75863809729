/*
 * Maps a Long input to whatever session.get returns; the input is only cast, so a non-Long
 * argument throws ClassCastException.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LongToValueMapper2 implements IoThrowingFunction {

    public final OperationListener session;

    public LongToValueMapper2(OperationListener session) {
        this.session = session;
    }

    @Override
    public final Object apply(final Object o) {
        final Long n = (Long) o;
        return session.get();
    }
}
