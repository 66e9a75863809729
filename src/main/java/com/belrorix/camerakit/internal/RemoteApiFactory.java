/*
 * Zero-argument factory that builds a fresh LensSession on each call from the owner's current lens
 * core handle and its callsite, with null as the third argument.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class RemoteApiFactory extends AbstractFunction implements Function02 {

    public final ExecutorCallsiteModule owner;

    @Override
    public final Object createInstance() {
        return new LensSession((LensCoreHandle) this.owner.disposableExecutors.lensCoreHandle.getValue(), this.owner.callsite, null);
    }

    public RemoteApiFactory(ExecutorCallsiteModule owner) {
        super(0);
        this.owner = owner;
    }
}
