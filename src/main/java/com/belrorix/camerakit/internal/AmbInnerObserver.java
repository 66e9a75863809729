/*
 * Forwards one source's signals to a shared AmbCoordinator, tagged with this observer's slot
 * index. Values go straight to the coordinator's innerValue. Terminal signals compete through the
 * coordinator's atomic integer: the first terminal caller disposes every sibling observer, clears
 * the coordinator's values and passes the signal downstream. Later callers are dropped, or routed
 * to ErrorPlugins if they are errors.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

/**
 * The inherited AtomicReference holds this observer's upstream Disposable, so SubscriptionHelper
 * can set it once and dispose it from the coordinator side.
 */
public final class AmbInnerObserver extends AtomicReference implements Observer3 {
    public final AmbCoordinator parent;
    public final int index;

    @Override
    public final void onError(Throwable error) {
        AmbCoordinator coordinator = this.parent;
        int i = this.index;
        // getAndSet(0) lets only the first terminal caller read a positive value; every later
        // onError or onComplete sees 0.
        int andSet = coordinator.getAndSet(0);
        if (andSet <= 0) {
            ErrorPlugins.onError(error);
            return;
        }
        AmbInnerObserver[] observableAmbArr = coordinator.observers;
        int length = observableAmbArr.length;
        for (int j = 0; j < i; j++) {
            AmbInnerObserver ambInnerObserver = observableAmbArr[j];
            // getClass() throws NullPointerException if a slot in the observers array is still
            // null, before dispose runs.
            ambInnerObserver.getClass();
            SubscriptionHelper.dispose(ambInnerObserver);
        }
        int k = i + 1;
        while (k < length) {
            AmbInnerObserver otherObserver = observableAmbArr[k];
            otherObserver.getClass();
            SubscriptionHelper.dispose(otherObserver);
            k++;
        }
        // The values are dropped before the downstream signal, so no buffered value stays
        // reachable after termination.
        coordinator.values = null;
        coordinator.downstream.onError(error);
    }

    public AmbInnerObserver(AmbCoordinator parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public final void onSubscribe(Disposable releasable) {
        SubscriptionHelper.setOnce(this, releasable);
    }

    @Override
    public final void onNext(Object obj) {
        this.parent.innerValue(this.index, obj);
    }

    @Override
    public final void onComplete() {
        AmbCoordinator coordinator = this.parent;
        int i = this.index;
        // A completion that arrives after another observer has already terminated is ignored
        // without any report.
        int andSet = coordinator.getAndSet(0);
        if (andSet > 0) {
            AmbInnerObserver[] observableAmbArr = coordinator.observers;
            int length = observableAmbArr.length;
            for (int j = 0; j < i; j++) {
                AmbInnerObserver ambInnerObserver = observableAmbArr[j];
                ambInnerObserver.getClass();
                SubscriptionHelper.dispose(ambInnerObserver);
            }
            int k = i + 1;
            while (k < length) {
                AmbInnerObserver otherObserver = observableAmbArr[k];
                otherObserver.getClass();
                SubscriptionHelper.dispose(otherObserver);
                k++;
            }
            coordinator.values = null;
            coordinator.downstream.onComplete();
        }
    }
}
