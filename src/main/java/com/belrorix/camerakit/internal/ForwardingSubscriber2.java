/*
 * Operator that subscribes to its source through a new PredicateObserver, which wraps the
 * downstream observer and the predicate. Each subscription gets its own wrapper.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ForwardingSubscriber2 extends SourceObservable2 {

    public final ObjectPredicate listener;

    public ForwardingSubscriber2(SingleSource source, ObjectPredicate listener) {
        super(source);
        this.listener = listener;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        source.subscribe(new PredicateObserver(observer, listener));
    }
}
