package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A deferred completable: g holds the source it is built from.
 */
public abstract class ts1 extends DeferredCompletableBase {
    public final AtomicReference g = new AtomicReference();
}
