/*
 * Adapts a publisher to a completable: each subscriber gets its own MergeSubscriber, using
 * sourceType as buffer size, with delayError always false.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SourceAdapter2 extends CompletableBase {
    public final Publisher2 source;
    public final int bufferSize;
    public final boolean delayError;

    public SourceAdapter2(FlowableSource orderly, int sourceType) {
        this.source = orderly;
        this.bufferSize = sourceType;
        this.delayError = false;
    }

    @Override
    public final void subscribeActual(SafeObserver safeObserver) {
        this.source.subscribe(new MergeSubscriber(safeObserver, this.bufferSize, this.delayError));
    }
}
