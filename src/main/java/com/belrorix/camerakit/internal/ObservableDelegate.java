/*
 * Provider whose start subscribes to a ref-counting observable without callbacks and returns that
 * subscription as its releasable handle.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ObservableDelegate implements Provider2 {
    public final Observable2 source;

    public ObservableDelegate(RefCountingObservable refCountingObservable) {
        this.source = refCountingObservable;
    }

    @Override
    public final Releasable2 start() {
        return this.source.subscribe();
    }

    @Override
    public final Observable2 toObservable() {
        return ObservableHelper.asObservable(this);
    }
}
