package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import unnamed.Disposable;
import unnamed.Observer3;

/** Completion emitter holding the resource to dispose when it completes. */
public final class CompletionEmitterImpl extends AtomicReference<Disposable> implements CompletionEmitter {
    public final Observer3 downstream;

    public CompletionEmitterImpl(Observer3 downstream) {
        this.downstream = downstream;
    }
}
