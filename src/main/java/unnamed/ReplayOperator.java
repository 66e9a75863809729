/*
 * Operator that turns an upstream Observable2 into a source of Consumable values through a
 * ReplayingPublisher. Each apply call creates a fresh subscriber list and an empty buffer
 * reference, so separate applications share no state.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class ReplayOperator<T> implements Operator<T, Consumable<T>> {
    public static final DefaultSubject EMPTY = new DefaultSubject();
    public static final ReplayOperator<Object> DEFAULT = new ReplayOperator<>();
    public final int bufferSize;

    private ReplayOperator() {
        this.bufferSize = Integer.MAX_VALUE;
    }

    @Override // unnamed.Operator
    public final SourceStream<Consumable<T>> apply(Observable2<T> upstream) {
        CopyOnWriteArrayList subscribers = new CopyOnWriteArrayList();
        AtomicReference buffer = new AtomicReference();
        return Observable2.create(new ReplayingPublisher(this, subscribers, buffer, upstream));
    }
}
