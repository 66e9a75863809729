/*
 * Derives an observable from the signal: flatMapObservable hands each signal value to a
 * DelayedSourceSelector built from the given observable and the schedulers. The constructor takes
 * the schedulers first and the signal second.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ScopedFlowTransformer implements PromptSourceFactory {
    public final Signal signal;
    public final QualifiedSchedulers schedulers;

    public ScopedFlowTransformer(QualifiedSchedulers schedulers, ConstantSignal signal) {
        this.signal = signal;
        this.schedulers = schedulers;
    }

    @Override
    public final ObservableSourceBase create(Observable2 observable) {
        return this.signal.flatMapObservable(new DelayedSourceSelector(observable, this.schedulers));
    }
}
