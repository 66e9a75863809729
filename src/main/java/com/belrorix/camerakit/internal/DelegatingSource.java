/*
 * Abstract source that forwards getName and open unchanged to a wrapped delegate.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class DelegatingSource extends SourceBase {

    public final SourceBase delegate;

    public DelegatingSource(ManagedSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final String getName() {
        return this.delegate.getName();
    }

    @Override
    public final String toString() {
        // Uses the runtime class's simple name, so each subclass prints its own name next to the
        // delegate.
        return new ToStringHelper2(getClass().getSimpleName()).addHolder(this.delegate, "delegate").toString();
    }

    @Override
    public final Subscription3 open(StateStore dispatcher, Environment2 sessionContext) {
        return this.delegate.open(dispatcher, sessionContext);
    }
}
