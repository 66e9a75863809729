/*
 * Groups incoming items into collections of bufferSize items, starting a new collection every skip
 * items, so windows overlap when skip is smaller than bufferSize and items are dropped when it is
 * larger. Open collections wait in a deque in start order. Each item is appended to every open
 * collection, and a collection is sent downstream as soon as it is full. Completion flushes
 * partial collections, and an error discards them. onSubscribe must run first, because release3
 * and isActive delegate to upstream.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import unnamed.*;

public final class BufferExactSubscriber extends AtomicBoolean implements Observer2, Releasable2 {
    public final ArrayDeque buffers;
    public final Supplier2 bufferSupplier;
    public final int bufferSize;
    public final Observer2 downstream;
    /**
     * Counts every item received, including those that start no collection.
     */
    public long index;
    public final int skip;
    public Releasable2 upstream;

    public BufferExactSubscriber(Observer2 downstream, int bufferSize, int skip, Supplier2 bufferSupplier) {
        this.downstream = downstream;
        this.bufferSize = bufferSize;
        this.skip = skip;
        this.bufferSupplier = bufferSupplier;
        this.buffers = new ArrayDeque<>();
    }

    @Override
    public final void onSubscribe(Releasable2 releasable) {
        if (SubscriptionHelper.validate(this.upstream, releasable)) {
            this.upstream = releasable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object obj) {
        long j = this.index;
        this.index = 1 + j;
        // A new buffer is started every 'skip' items.
        if (j % this.skip == 0) {
            Collection buffer;
            try {
                // A null or throwing supplier ends the stream: open collections are dropped,
                // upstream is released, the error goes downstream, and the current item is not
                // added anywhere.
                buffer = (Collection) NullChecks.requireNonNull(this.bufferSupplier.get(), "The bufferSupplier returned a null Collection.");
            } catch (Throwable th) {
                FatalErrors.throwIfFatal(th);
                this.buffers.clear();
                this.upstream.release3();
                this.downstream.onError(th);
                return;
            }
            this.buffers.offer(buffer);
        }
        Iterator it = this.buffers.iterator();
        while (it.hasNext()) {
            Collection collection = (Collection) it.next();
            collection.add(obj);
            // Collections fill in start order, so the oldest reaches bufferSize first; removing
            // through the iterator keeps the deque consistent while it is being walked.
            if (this.bufferSize <= collection.size()) {
                it.remove();
                this.downstream.onNext(collection);
            }
        }
    }

    @Override
    public final void onComplete() {
        // Partial collections are emitted oldest first; with bufferSize 3 and skip 3, a 5-item
        // stream ends with [3,4].
        while (!this.buffers.isEmpty()) {
            this.downstream.onNext(this.buffers.poll());
        }
        this.downstream.onComplete();
    }

    @Override
    public final void release3() {
        this.upstream.release3();
    }

    @Override
    public final void onError(Throwable th) {
        // Partial collections are discarded, not emitted, when an error arrives.
        this.buffers.clear();
        this.downstream.onError(th);
    }

    @Override
    public final boolean isActive() {
        return this.upstream.isActive();
    }
}
