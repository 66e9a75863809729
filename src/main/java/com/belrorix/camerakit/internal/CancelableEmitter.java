/*
 * Per-subscriber handle that links a downstream Observer2 to an EmitterParent. Disposing it sets
 * the cancelled flag, unregisters it from the parent and drops the held state.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;
import unnamed.*;

public final class CancelableEmitter extends AtomicInteger implements Result2 {
    public final EmitterParent parent;
    public final Observer2 downstream;
    public Serializable state;
    public volatile boolean cancelled;

    public CancelableEmitter(EmitterParent parent, Observer2 observer) {
        this.parent = parent;
        this.downstream = observer;
    }

    @Override
    public final boolean isActive() {
        // Returns the cancelled flag itself.
        return this.cancelled;
    }

    @Override
    public final void dispose() {
        // Once cancelled is set, a later call does nothing, so the parent removal and the state
        // clearing run once per sequential series of calls.
        if (!this.cancelled) {
            this.cancelled = true;
            this.parent.remove(this);
            this.state = null;
        }
    }
}
