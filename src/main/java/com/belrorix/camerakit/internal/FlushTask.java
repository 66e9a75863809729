/*
 * No-argument task that flushes the owner's current session and returns the unit value; the
 * session is looked up on each call.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class FlushTask extends ArityLambda implements NullaryFunction {
    public final SessionHolder owner;

    public FlushTask(SessionHolder owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        this.owner.getSession().flush();
        return UnitValue.INSTANCE;
    }
}
