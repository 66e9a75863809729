/*
 * A deferred action that, when run with an observer, starts the DagMachine through kickOff. It
 * passes that observer and the CompositeDisposable2 captured at construction.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SourceSubscriber<T> implements AsyncAction<DagState> {
    public final DagMachine machine;
    public final CompositeDisposable2 disposables;

    public SourceSubscriber(DagMachine dagMachine, CompositeDisposable2 compositeDisposable2) {
        this.machine = dagMachine;
        this.disposables = compositeDisposable2;
    }

    @Override
    public final void run(final TypedObserver<DagState> observer) {
        DagMachine.kickOff(this.machine, observer, this.disposables);
    }
}
