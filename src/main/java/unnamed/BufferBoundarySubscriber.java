/*
 * Inner observer of a buffer-boundary operator. Each boundary signal swaps the parent's current
 * buffer for a fresh one from its bufferSupplier and hands the old buffer downstream. Emission
 * goes through the parent's wip counter and queue, so only one thread emits at a time. Errors
 * dispose the parent and go straight downstream, and completion is passed to the parent.
 */
package unnamed;

import java.util.Collection;

public final class BufferBoundarySubscriber<T, U extends Collection<? super T>, B> extends DisposableObserver2<B> {
    public final BufferBoundarySubscriber2<T, U, B> parent;

    public BufferBoundarySubscriber(BufferBoundarySubscriber2<T, U, B> bufferBoundarySubscriber2) {
        this.parent = bufferBoundarySubscriber2;
    }

    @Override
    public final void onNext(B b) {
        BufferBoundarySubscriber2 bufferBoundarySubscriber2 = this.parent;
        Collection collection;
        try {
            // The new buffer is obtained before locking. A supplier failure or a null buffer
            // terminates the whole operator.
            collection = (Collection) Preconditions3.checkNotNull(bufferBoundarySubscriber2.bufferSupplier.call(), "The buffer supplied is null");
        } catch (Throwable th) {
            Preconditions2.throwIfFatal(th);
            bufferBoundarySubscriber2.dispose();
            bufferBoundarySubscriber2.downstream.onError(th);
            return;
        }
        Collection u;
        synchronized (bufferBoundarySubscriber2) {
            u = bufferBoundarySubscriber2.currentBuffer;
            // With no current buffer there is nothing to emit, so the boundary is ignored and the
            // fresh buffer is dropped.
            if (u == null) {
                return;
            }
            bufferBoundarySubscriber2.currentBuffer = collection;
        }
        Observer3 downstream = bufferBoundarySubscriber2.downstream;
        SimpleQueue2 queue = bufferBoundarySubscriber2.queue;
        // Emit directly when no drain is in progress, otherwise queue the buffer for the drain loop.
        if (bufferBoundarySubscriber2.wip.get() == 0 && bufferBoundarySubscriber2.wip.compareAndSet(0, 1)) {
            bufferBoundarySubscriber2.emit(u);
            // If other work arrived while emitting, wip stays above zero and the drain below
            // handles it.
            if (bufferBoundarySubscriber2.wip.addAndGet(-1) == 0) {
                return;
            }
        } else {
            queue.offer(u);
            // When enter() returns false, the buffer stays queued and this call returns without
            // draining.
            if (!bufferBoundarySubscriber2.enter()) {
                return;
            }
        }
        Preconditions2.drainQueue(queue, downstream, bufferBoundarySubscriber2, bufferBoundarySubscriber2);
    }

    @Override
    public final void onError(Throwable th) {
        BufferBoundarySubscriber2<T, U, B> bufferBoundarySubscriber2 = this.parent;
        bufferBoundarySubscriber2.dispose();
        bufferBoundarySubscriber2.downstream.onError(th);
    }

    @Override
    public final void onComplete() {
        this.parent.onComplete();
    }
}
